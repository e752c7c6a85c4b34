/*
 * Resolves a provided value into one of three holder kinds (a state-backed g20, an action-backed
 * mq or a plain mw1), reusing the previous holder when its kind still matches. c builds a
 * ProvidedValue carrying only an action, and subclasses supply a for plain values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class fe1 {
    /**
     * Built once from the constructor's factory and returned by b(), unless a subclass overrides
     * b().
     */
    public final eq0 a;

    public fe1(da factory) {
        this.a = new eq0(factory);
    }

    public z82 b() {
        return this.a;
    }

    public final ProvidedValue c(Function1 action) {
        return new ProvidedValue(this, null, false, null, action, false);
    }

    /**
     * Returns the holder for the provided value, reusing the previous holder when it still fits.
     */
    public final z82 d(ProvidedValue provided, z82 prev) {
        z82 newState;
        // A g20 is reused only for entries with e set, and its state is then updated in place with
        // provided.a() instead of creating a new holder.
        if (prev instanceof g20) {
            if (provided.e) {
                g20 dynamicHolder = (g20) prev;
                dynamicHolder.a.setValue(provided.a());
                newState = dynamicHolder;
            } else {
                newState = null;
            }
        } else if (prev instanceof mw1) {
            // An mw1 is kept only when b is set or f is non-null, e is unset, and Intrinsics.areEqual matches
            // the new value against the stored one.
            if ((provided.b || provided.f != null) && !provided.e) {
                Object value = provided.a();
                mw1 staticHolder = (mw1) prev;
                if (Intrinsics.areEqual(value, staticHolder.a)) {
                    newState = prev;
                } else {
                    newState = null;
                }
            } else {
                newState = null;
            }
        } else if (prev instanceof mq) {
            // Compares the action by reference, so an equal but distinct function object builds a
            // new mq.
            if (provided.d == ((mq) prev).a) {
                newState = prev;
            } else {
                newState = null;
            }
        } else {
            newState = null;
        }
        if (newState != null) {
            return newState;
        }
        // For new holders, e wraps f in a v71 using policy c, or vf1.n when c is null. Otherwise a
        // non-null d gives an mq, and anything else puts the resolved value in an mw1.
        if (provided.e) {
            Object initialValue = provided.f;
            eu1 policy = provided.c;
            if (policy == null) {
                policy = vf1.n;
            }
            v71 stateHolder = new v71(initialValue, policy);
            return new g20(stateHolder);
        }
        Function1 action = provided.d;
        if (action != null) {
            return new mq(action);
        }
        Object resolvedValue = provided.a();
        return new mw1(resolvedValue);
    }

    public abstract ProvidedValue a(Object value);
}
