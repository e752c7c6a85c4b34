/*
 * Singleton marker; INSTANCE is the only instance, so compare by identity.
 */
package unnamed;

/** 今晚火花核对的结果：还没到提醒时刻。 */
public final class SparkNotYet {
    public static final SparkNotYet INSTANCE = new SparkNotYet();

    private SparkNotYet() {}
}
