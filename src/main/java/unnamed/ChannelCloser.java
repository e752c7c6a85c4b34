/*
 * Each close call offers Unit into a channel that the object creates for itself, so a reader of
 * that channel sees the call as a signal.
 */
package unnamed;

public final class ChannelCloser implements Closeable {
    public final Channel channel;

    public ChannelCloser() {
        this.channel = Lists.newChannel(0, 7, null);
    }

    @Override
    public final void close() {
        Unit unit = Unit.INSTANCE;
        this.channel.offer(unit);
    }
}
