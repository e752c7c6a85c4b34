// Stand-in for Compose's currentThreadId(), under the name the decompiled files use.
package unnamed;

public final class ThreadIds {
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
