// Stand-in for a kotlinx.coroutines flow subscription waiting to be collected in composition (PendingSubscription: its
// handle).
package unnamed;

public class PendingSubscription {
    public SubscriptionHandle handle = new SubscriptionHandle();

    /** As a reactive-streams subscription (the same name in TaskDispatcher2): cancelled before delivery, and its subscriber. */
    public volatile boolean cancelled;
    public Subscriber subscriber;
}
