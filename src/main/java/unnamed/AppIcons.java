package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/* App 的图标（矢量图）。替身不画图，图标只是占位的 DrawState。 */
public final class AppIcons {
    public static final Lazy localOnlyIcon = LazyKt.lazyOf(new DrawState());
    public static final Lazy quietIcon = LazyKt.lazyOf(new DrawState());
    public static final Lazy switchIcon = LazyKt.lazyOf(new ig0());
    private static final DrawState FREE = new DrawState();

    private AppIcons() {
    }

    public static DrawState freeIcon() {
        return FREE;
    }
}
