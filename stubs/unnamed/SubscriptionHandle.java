// Stand-in for the handle a kotlinx.coroutines flow subscription keys its effects on (SubscriptionHandle).
package unnamed;

public class SubscriptionHandle {
}
