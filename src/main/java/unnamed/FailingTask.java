/*
 * Task whose B cancels its scheduler and then always fails, throwing RetryException, or whatever
 * cancel threw first, unchanged and undeclared.
 */
package unnamed;

public final class FailingTask extends xz {
    public final TaskScheduler scheduler;

    public FailingTask(TaskScheduler schedulerVal) {
        this.scheduler = schedulerVal;
    }

    @Override
    public final void B() {
        try {
            this.scheduler.cancel();
            throw new RetryException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
