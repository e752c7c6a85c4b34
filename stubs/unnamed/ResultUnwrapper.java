// Stand-in for kotlin.Result.exceptionOrNull on a runCatching value (its JVM name, exceptionOrNull-impl, is not callable
// from Java), under the name the decompiled files use.
package unnamed;

import kotlin.Result;

public final class ResultUnwrapper {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable unwrap(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
