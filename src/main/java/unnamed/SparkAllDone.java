/*
 * Singleton marker; INSTANCE is the only instance, so compare by identity.
 */
package unnamed;

/** 今晚火花核对的结果：都互踩完了（撤掉提醒）。 */
public final class SparkAllDone {
    public static final SparkAllDone INSTANCE = new SparkAllDone();

    private SparkAllDone() {}
}
