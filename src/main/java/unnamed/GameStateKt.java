package unnamed;

/** R8 合并的顶层函数；这里只有随机数区间的报错文字（kotlin.random boundsErrorMessage）。 */
public final class GameStateKt {
    public static String emptyRangeMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }
}
