/*
 * Coroutine body that replaces the job held in ToggleState.pending. It takes the previous job out
 * of the slot, launches a ClaimBlock that receives that job, and then tries to store the new job
 * in the emptied slot. The result says whether it was stored.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ClaimCoroutine extends SuspendLambda implements Function2 {

    public Object scope;
    public final ToggleState owner;

    public ClaimCoroutine(ToggleState owner, Owner continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Source scope = (Source) coroutineScope;
        // Each invocation builds a fresh copy bound to the given scope, so the scope field belongs
        // to one run only.
        return ((ClaimCoroutine) create((Owner) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Owner create(Owner continuation, Object obj) {
        ClaimCoroutine newCoroutine = new ClaimCoroutine(this.owner, continuation);
        newCoroutine.scope = obj;
        return newCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        Source coroutineScope = (Source) this.scope;
        ToggleState toggleState = this.owner;

        // getAndSet(null) hands the old job to exactly one caller, even when several claims race.
        CancellableTask previousJob = (CancellableTask) toggleState.pending.getAndSet(null);
        AtomicReference ref = toggleState.pending;

        ClaimBlock block = new ClaimBlock(previousJob, toggleState, null, 10);
        ExceptionHandlerJob deferred = ComposeUtils.launch(coroutineScope, null, null, block, 3);

        // true if the new job was stored, false if another job took the slot first
        while (true) {
            boolean claimed;
            // The loop repeats only when the compare fails but the slot reads null by the next
            // check. If another job holds the slot, the result is false and the new job is not
            // stored.
            if (ref.compareAndSet(null, deferred)) {
                claimed = true;
            } else {
                if (ref.get() == null) continue;
                claimed = false;
            }
            return claimed;
        }
    }
}
