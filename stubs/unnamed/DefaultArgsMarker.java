// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker, under the name the decompiled files use.
package unnamed;

public final class DefaultArgsMarker {
}
