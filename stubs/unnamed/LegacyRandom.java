// Stand-in for kotlin.internal.jdk8.JDK8PlatformImplementations' random (SDK < 34), under the name the decompiled files use.
package unnamed;

public final class LegacyRandom extends RandomSource {
}
