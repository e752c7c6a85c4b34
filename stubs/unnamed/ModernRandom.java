// Stand-in for kotlin.internal PlatformImplementations' random (SDK 34+), under the name the decompiled files use.
package unnamed;

public final class ModernRandom extends RandomSource {
}
