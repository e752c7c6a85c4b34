/*
 * Holds four lazily created DrawState icons, each built as a new IconImage on first access; the
 * private constructor prevents instances.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/* 排班页用的图标（惰性建）：添加、编辑、复制、删除。替身的界面不画图标。 */
public final class ActionIcons {
    public static final Lazy<DrawState> ADD = LazyKt.lazy(IconImage::new);
    public static final Lazy<DrawState> EDIT = LazyKt.lazy(IconImage::new);
    public static final Lazy<DrawState> COPY = LazyKt.lazy(IconImage::new);
    public static final Lazy<DrawState> DELETE = LazyKt.lazy(IconImage::new);

    private ActionIcons() {
    }
}
