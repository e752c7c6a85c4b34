// Stand-in for kotlin.Result.exceptionOrNull (its JVM name, exceptionOrNull-impl, is not callable from Java), under the
// name the decompiled files use.
package unnamed;

import kotlin.Result;

public final class xg1 {
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
