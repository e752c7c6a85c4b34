// Stand-in for the effect lambdas a flow subscription registers in composition (SubscriptionLambda(subscription, _,
// kind)): the stand-in runs no effects, so invoking one does nothing.
package unnamed;

public final class SubscriptionLambda implements BiAction {
    public final PendingSubscription subscription;
    public final int kind;

    public SubscriptionLambda(PendingSubscription subscription, Object unused, int kind) {
        this.subscription = subscription;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return kotlin.Unit.INSTANCE;
    }
}
