/*
 * Draw callback that keeps a Drawable and kind but draws nothing: every invocation ignores the
 * draw scope and returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* R8 合并的 Function1。kind 28：画一个 Drawable（Compose 替身不画，返回 Unit）。 */
public final class DrawableAction implements Function1<Object, Object> {
    public final int kind;
    public final Drawable drawable;

    public DrawableAction(int kind, Drawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
