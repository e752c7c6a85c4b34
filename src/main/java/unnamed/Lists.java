// A merged holder under one name: Kotlin's kotlin.collections List helpers (CollectionsKt), handing on to kotlin-stdlib,
// and R8-merged project code: the app's About and licence pages (renderAboutScreen/renderLicenseScreen, called by
// NavigationLambda), the entry merge; and AnimatedVisibility's call (Compose) under this name.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class Lists {
    public static <T> T firstOrNull(List<T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List singletonList(Object item) {
        return CollectionsKt.listOf(item);
    }

    public static int sizeOrDefault(Iterable it, int defaultSize) {
        return it instanceof java.util.Collection ? ((java.util.Collection) it).size() : defaultSize;
    }

    /**
     * R8 merged the project's entry merge into this class: two ";"-joined entry lists become one. "key:n" entries
     * keep each key's larger number; other entries are kept once. Local order first, then what only the backup has.
     */
    public static String mergeEntries(String local, String backup) {
        java.util.LinkedHashMap<String, Long> out = new java.util.LinkedHashMap<>();
        for (String side : new String[]{local, backup}) {
            for (String item : kotlin.text.StringsKt.split(side, new String[]{";"}, false, 0)) {
                if (item.length() == 0) continue;
                int at = item.lastIndexOf(':');
                Long n = at > 0 ? kotlin.text.StringsKt.toLongOrNull(item.substring(at + 1).trim()) : null;
                if (n == null) {
                    out.putIfAbsent(item, null);
                    continue;
                }
                String key = item.substring(0, at);
                Long old = out.get(key);
                out.put(key, old == null ? n : Math.max(old, n));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<String, Long> e : out.entrySet()) {
            if (sb.length() > 0) sb.append(';');
            sb.append(e.getKey());
            if (e.getValue() != null) sb.append(':').append(e.getValue());
        }
        return sb.toString();
    }

    /** collectionSizeOrDefault */
    public static int mapList(Iterable it, int defaultSize) {
        return it instanceof java.util.Collection ? ((java.util.Collection) it).size() : defaultSize;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static List listOfNonNull(Object[] items) {
        return CollectionsKt.listOfNotNull(items);
    }

    public static int capacityFor(Iterable it, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(it, defaultSize);
    }

    // R8 merged the app's About and licence pages under this name too; they are project code (AppScreens).

    public static void renderAboutScreen(Function0 onBack, kotlin.jvm.functions.Function1 onNavigate, Composer composer, int changed) {
        AppScreens.AboutPage(onBack, onNavigate, composer);
    }

    public static void renderLicenseScreen(Function0 onBack, Composer composer, int changed) {
        AppScreens.LicensePage(onBack, composer);
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * androidx.compose.animation.AnimatedVisibility (ColumnScope form) under this name: the content is composed while
     * visible, with AnimatedVisibilityScope (Holder3) as its receiver; no enter/exit animation.
     */
    public static void animatedVisibility(Object scope, boolean visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, String label, ContentBody content, Composer composer, int changed, int defaults) {
        if (visible) content.invoke(Holder3.INSTANCE, composer, 0);
    }

    /** mutableListOf(vararg). */
    public static java.util.ArrayList toMutableList(Object[] items) {
        return kotlin.collections.CollectionsKt.arrayListOf(items);
    }

    /** AnimatedVisibility (ColumnScope form) under the name Section. */
    public static void Section(Object scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit,
            String label, ContentBody content, Composer composer, int changed, int defaults) {
        animatedVisibility(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
