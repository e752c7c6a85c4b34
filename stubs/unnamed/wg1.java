// Stand-in for kotlin.Result.Failure (a failed result holding its exception), under the name the decompiled files use.
package unnamed;

public final class wg1 {
    public final Throwable a;

    public wg1(Throwable exception) {
        this.a = exception;
    }
}
