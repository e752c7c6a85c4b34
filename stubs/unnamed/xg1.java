// Stand-in for kotlin.Result.exceptionOrNull, under the name the decompiled files use.
package unnamed;

public final class xg1 {
    public static Throwable a(Object result) {
        return result instanceof wg1 ? ((wg1) result).a : null;
    }
}
