/*
 * Adapts a Host to TaskCallback. cancel and stop both release the host and start does nothing, so
 * a cancel followed by a stop releases it twice.
 */
package unnamed;

public final class ListenerAdapter implements TaskCallback {
    public final Host host;

    public ListenerAdapter(Host host) {
        this.host = host;
    }

    @Override
    public final void cancel() {
        this.host.release();
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        this.host.release();
    }
}
