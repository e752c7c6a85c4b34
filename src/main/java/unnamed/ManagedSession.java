/*
 * An abstract session bound to an Owner that carries a coroutine context, taken from the parent's
 * a() when only a parent is given. r() detaches the session. If owner points at another object,
 * r() treats it as a Handle, calls m(), and notifies its Listener through p() when one exists. In
 * every case r() then resets owner to EmptyHost.f.
 */
package unnamed;

import java.util.Objects;

public abstract class ManagedSession extends nf {

    public transient Owner owner;

    public final CoroutineContextElement context;

    public ManagedSession(Owner parent) {
        // A null parent gives a null context, which a() later rejects with requireNonNull.
        this(parent, parent != null ? parent.a() : null);
    }

    @Override
    public CoroutineContextElement a() {
        CoroutineContextElement coroutineContextElement = this.context;
        Objects.requireNonNull(coroutineContextElement);
        return coroutineContextElement;
    }

    @Override
    public void r() {
        Owner current = this.owner;
        if (!(current == null || current == this)) {
            // The context must hold an element under SafeAreaProvider.NINE; requireNonNull throws
            // if it is absent.
            pt job = a().get(SafeAreaProvider.NINE);
            Objects.requireNonNull(job);
            Task task = (Task) job;
            Handle handle = (Handle) current;
            handle.m();
            Listener listener = handle.o();
            if (listener != null) {
                listener.p();
            }
        }
        this.owner = EmptyHost.f;
    }

    public ManagedSession(Owner parent, CoroutineContextElement coroutineContextElement) {
        super(parent);
        this.context = coroutineContextElement;
    }
}
