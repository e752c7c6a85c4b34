/*
 * Declares cancel, start and stop callbacks, with no call order fixed here.
 */
package unnamed;

public interface TaskCallback {
    void cancel();

    void start();

    void stop();
}
