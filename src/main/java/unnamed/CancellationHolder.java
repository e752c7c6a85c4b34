/*
 * Holds a Releasable job and forwards release() to job.release(false).
 */
package unnamed;

public final class CancellationHolder {
    public final Releasable job;

    public CancellationHolder(Scope scope, Releasable job) {
        this.job = job;
    }

    public final void release() {
        job.release(false);
    }
}
