/*
 * A SchedulerTask that runs one wrapped Runnable, passing the submission time and the blocking
 * flag up to the base class.
 */
package unnamed;

public final class DispatchedTask extends SchedulerTask {
   public final Runnable runnable;

   public DispatchedTask(Runnable runnable, long submissionTime, boolean blocking) {
      super(submissionTime, blocking);
      this.runnable = runnable;
   }

   @Override
   public final void run() {
      this.runnable.run();
   }

   @Override
   public final String toString() {
      // Renders as Task[SimpleName@hex, submissionTime, Blocking] or with Non-blocking, for
      // example Task[Worker@1a2b, 42, Non-blocking]. The hex part comes from
      // DebugStrings.hexAddress.
      StringBuilder builder = new StringBuilder("Task[");
      Runnable task = this.runnable;
      builder.append(task.getClass().getSimpleName());
      builder.append('@');
      builder.append(DebugStrings.hexAddress(task));
      builder.append(", ");
      builder.append(submissionTime);
      builder.append(", ");
      builder.append(blocking ? "Blocking" : "Non-blocking");
      builder.append(']');
      return builder.toString();
   }
}
