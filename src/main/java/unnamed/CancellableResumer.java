/*
 * Resumer bound to a Listener job that reports itself cancellable. An exceptional resume cancels
 * the job, unless a reusable job's handle takes the cause and postpones the cancellation.
 */
package unnamed;

public final class CancellableResumer extends ResumerBase {
    public final Listener job;
    
    public CancellableResumer(final Listener job) {
        super();
        
        this.job = job;
    }
    
    @Override
    public final boolean isCancellable() {
        return true;
    }
    
    @Override
    public final void resumeWithException(final Throwable t) {
        final ResumeToken token = this.getToken();
        final Listener job = this.job;
        final Throwable cause = job.cancellationCause(token);
        if (job.isReusable() && ((Handle)job.handle).postponeCancellation(cause)) {
            return;
        }
        job.cancel(cause);
        // Only non-reusable jobs are detached after cancelling; reusable ones stay attached.
        if (!job.isReusable()) {
            job.detachChild();
        }
    }
}
