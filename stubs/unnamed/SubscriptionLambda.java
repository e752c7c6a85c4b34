// Stand-in for the effect lambdas a flow subscription registers in composition (SubscriptionLambda(subscription, _,
// kind)): the stand-in runs no effects, so invoking one does nothing.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SubscriptionLambda implements Function2 {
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
