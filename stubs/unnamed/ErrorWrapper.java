// Stand-in for kotlin.Result.Failure (a failed runCatching result holding its exception), under the name the decompiled files use.
package unnamed;

public final class ErrorWrapper {
    public final Throwable exception;

    public ErrorWrapper(Throwable exception) {
        this.exception = exception;
    }
}
