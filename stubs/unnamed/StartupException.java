// Stand-in for androidx.startup.StartupException, under the name the decompiled files use.
package unnamed;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
