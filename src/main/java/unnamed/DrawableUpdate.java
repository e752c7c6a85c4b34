/*
 * Replay callback that calls drawDrawable again on the saved owner with the captured Drawable and
 * the saved changed flags. The second argument and kind are not read.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* R8 合并的 Function2。kind 29：重放 MultiModeStrategy.drawDrawable（重组作用域的 lambda）。 */
public final class DrawableUpdate implements Function2<Object, Object, Object> {
    public final MultiModeStrategy owner;
    public final Drawable drawable;
    public final int changed;
    public final int kind;

    public DrawableUpdate(MultiModeStrategy owner, Drawable drawable, int changed, int kind) {
        this.owner = owner;
        this.drawable = drawable;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // ORs 1 into the saved flags, e.g. 4 becomes 5, so the low bit is set on every replay
        // whatever was captured.
        owner.drawDrawable(drawable, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
