/*
 * Performs one deferred cleanup when a() is called: kind picks the branch, and target and argument
 * are cast to whatever types that branch expects. Four branches remove an entry from a collection.
 * Two pass the argument to j or k on a field of the target. One releases a store's resources and
 * then calls e() on its listeners, and one clears a selection only if it still belongs to the
 * given sheet. The default branch clears view hooks once a counter reaches zero. A throwable from
 * any branch leaves a() through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class DisposeTask implements zy {
    /**
     * Selects the branch in a(). Values 0 to 7 have their own cases, and every other value,
     * negatives included, runs the default branch.
     */
    public final int kind;
    /**
     * target and argument are cast only inside a(), so a mismatch with kind fails with
     * ClassCastException when a() runs, not at construction.
     */
    public final Object target;
    public final Object argument;

    public DisposeTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void a() {
        try {
            int kind = this.kind;
            Object argument = this.argument;
            Object target = this.target;
            switch (kind) {
                case 0:
                    bf entry = (bf) target;
                    bp registration = (bp) argument;
                    // When entry.a is set, only registration.b.e() runs; the store cleanup below
                    // applies only when entry.a is null and entry.b is set.
                    if (entry.a != null) {
                        registration.b.e();
                        break;
                    } else if (entry.b != null) {
                        y21 store = registration.a;
                        ArrayList arrayList = store.a;
                        CopyOnWriteArrayList copyOnWriteArrayList = store.c;
                        // A CopyOnWriteArrayList iterator walks a snapshot, so each element
                        // present at this point is visited once even if the list changes during
                        // close().
                        Iterator it = copyOnWriteArrayList.iterator();
                        it.getClass();
                        while (it.hasNext()) {
                            AutoCloseable autoCloseable = (AutoCloseable) it.next();
                            if (autoCloseable instanceof AutoCloseable) {
                                autoCloseable.close();
                            } else if (autoCloseable instanceof ExecutorService) {
                                ExecutorService executorService = (ExecutorService) autoCloseable;
                                if (executorService != ForkJoinPool.commonPool()) {
                                    boolean terminated = executorService.isTerminated();
                                    if (!terminated) {
                                        executorService.shutdown();
                                        boolean interrupted = false;
                                        // Waits in one-day slices until the executor terminates;
                                        // the first interrupt escalates to shutdownNow() and later
                                        // interrupts just keep waiting.
                                        while (!terminated) {
                                            try {
                                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                            } catch (InterruptedException e) {
                                                if (!interrupted) {
                                                    executorService.shutdownNow();
                                                    interrupted = true;
                                                }
                                            }
                                        }
                                        // Restores the interrupt status swallowed by the catch
                                        // above, so callers further up can still see it.
                                        if (interrupted) {
                                            Thread.currentThread().interrupt();
                                        }
                                    }
                                }
                            } else if (autoCloseable instanceof TypedArray) {
                                ((TypedArray) autoCloseable).recycle();
                            } else if (autoCloseable instanceof MediaMetadataRetriever) {
                                ((MediaMetadataRetriever) autoCloseable).release();
                            } else {
                                if (!(autoCloseable instanceof MediaDrm)) {
                                    throw new IllegalArgumentException();
                                }
                                ((MediaDrm) autoCloseable).release();
                            }
                        }
                        // Resources are cleared before the listeners in store.a are notified, and
                        // each list is cleared only after its loop finishes, so an exception from
                        // close() or e() leaves the remaining entries in place.
                        copyOnWriteArrayList.clear();
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            ((x21) arrayList.get(i)).e();
                        }
                        arrayList.clear();
                        break;
                    } else {
                        ld.h("Unreachable");
                        break;
                    }
                case 1:
                    ((rh0) target).a.j((ph0) argument);
                    break;
                case 2:
                    ((bq0) target).g.k(argument);
                    break;
                case 3:
                    HireState hireState = (HireState) target;
                    // Compares by reference, so a cleanup tied to an older sheet does nothing once
                    // another sheet has replaced it.
                    if (hireState.sheet == (HireSheet) argument) {
                        hireState.sheet = null;
                        hireState.selection.setValue(null);
                    }
                    break;
                case 4:
                    ((p32) target).c.remove((Function1) argument);
                    break;
                case 5:
                    ((p62) target).k.remove((p62) argument);
                    break;
                case 6:
                    p62 owner = (p62) target;
                    // Reads the value current at cleanup time; if k62.b holds null, nothing is
                    // removed from owner.j.
                    j62 current = (j62) ((k62) argument).b.getValue();
                    if (current != null) {
                        owner.j.remove(current.e);
                    }
                    break;
                case 7:
                    ((p62) target).j.remove((n62) argument);
                    break;
                default:
                    wc2 holder = (wc2) target;
                    View view = (View) argument;
                    // holder.u works as a counter: with u at 2, the first call leaves 1 and
                    // changes nothing, and the second reaches 0 and clears both view hooks and
                    // removes the attach-state listener held in holder.v.
                    if (--holder.u == 0) {
                        ia2.b(view, null);
                        na2.a(view, null);
                        view.removeOnAttachStateChangeListener(holder.v);
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler; the original
            // throwable, not a RuntimeException wrapper, reaches the caller.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
