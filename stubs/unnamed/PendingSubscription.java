// Stand-in for a kotlinx.coroutines flow subscription waiting to be collected in composition (PendingSubscription: its
// handle).
package unnamed;

public class PendingSubscription {
    public SubscriptionHandle handle = new SubscriptionHandle();
}
