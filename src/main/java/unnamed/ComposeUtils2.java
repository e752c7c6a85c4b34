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

    /** Compose 的 onGloballyPositioned：替身不量布局，不回调，修饰符原样交回。 */
    public static Modifier applyOnGloballyPositioned(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return modifier;
    }

    /** 按 key 记住的副作用（DisposableEffect 一类）：替身不跑副作用。 */
    public static void rememberScopedHandler(Composer composer, BiAction effect, Object key) {
    }

    /** 火花页。 */
    public static void renderFriendsScreen(PetStatusMonitor live, Fetcher onBack, Composer composer, int changed) {
        AppScreens.TitledPage("火花", onBack, composer);
    }

    /** 火花页的好友列表（火花页没接入，不会走到这里）。 */
    public static void renderFriendList(SparkModel model, Fetcher stateSource, BiAction onAction, Composer composer, int changed) {
    }

    /** Compose 的 materializeModifier（ContentLambda4 的叫法）：替身里修饰符原样交回。 */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** Compose 的 requireOwner（节点所在的 Owner）：替身只有一个。 */
    public static ComposeViewOwner getOwner(Object node) {
        return ComposeViewOwner.INSTANCE;
    }

    /** Compose 的视图翻译回包（AndroidComposeView 的 onVirtualViewTranslationResponses）：替身不做翻译，没有要套用的。 */
    public static void applyTranslationResponses(SessionState state, android.util.LongSparseArray responses) {
    }

    /** Intrinsics.areEqual for any two values (data-class equals). */
    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
