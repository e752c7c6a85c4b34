package unnamed;

/* 零散的静态助手。 */
public final class ComposeUtils2 {
    public static boolean safeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(String a, String b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Compose 的 materializeModifier（composeInGroup）：替身里修饰符原样交回。 */
    public static Modifier composeInGroup(Composer composer, lx0 modifier) {
        return (Modifier) modifier;
    }
}
