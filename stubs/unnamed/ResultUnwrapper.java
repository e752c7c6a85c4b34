// Stand-in for kotlin.Result.exceptionOrNull on a runCatching value (ErrorWrapper = Result.Failure), under the name the decompiled files use.
package unnamed;

public final class ResultUnwrapper {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ErrorWrapper ? ((ErrorWrapper) result).exception : null;
    }

    public static Throwable unwrap(Object result) {
        return exceptionOrNull(result);
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
