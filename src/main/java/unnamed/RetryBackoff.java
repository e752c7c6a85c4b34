/*
 * Counts consecutive failures and sets the earliest next attempt time. Both methods are
 * synchronized.
 */
package unnamed;

public final class RetryBackoff {
  public int failures;

  public long nextAttemptAt;

  public final synchronized void reset() {
    this.failures = 0;
    this.nextAttemptAt = 0L;
  }

  public final synchronized void scheduleRetry(long now) {
    int previous = this.failures;
    long delayMillis;
    if ((this.failures = previous + 1) <= 0) {
      delayMillis = 0L;
    } else {
      // The delay starts at one minute and doubles with each failure up to a cap. For example, the
      // third failure waits 240,000 ms, and from the sixth failure on the delay is 1,800,000 ms.
      delayMillis = 60_000L << (previous > 5 ? 5 : previous);
      if (delayMillis > 1_800_000L) delayMillis = 1_800_000L;
    }
    this.nextAttemptAt = now + delayMillis;
  }
}
