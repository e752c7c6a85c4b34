/*
 * A Function3 that draws a stored Drawable when the composer says its group should run, and skips
 * the group otherwise. invoke expects a PackedColor, a UiComposer that is a UiComposerImpl, and a
 * Number holding change flags; any other argument type fails with ClassCastException. The kind
 * field picks a branch, and the branch for 0 and the branch for any other value follow the same
 * steps.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 绘制 Drawable 图标的可组合 lambda
 */
public final class DrawableLambda implements Function3 {
    public final int kind;
    public final Drawable drawable;
    
    public DrawableLambda(Drawable drawable, int kind) {
        this.kind = kind;
        this.drawable = drawable;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        Drawable icon = this.drawable;
        
        switch (kind) {
            case 0: {
                long color = ((PackedColor) p1).value;
                UiComposer composer = (UiComposer) p2;
                int changed = ((Number) p3).intValue();
                // active is false only when bit 4 (16) is set and bit 0 is clear. Examples:
                // changed 16 gives false, 17 gives true, 0 gives true. skipBit is bit 0 alone.
                boolean active = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                // shouldRun decides from skipBit and active; when it returns false, skipGroup is
                // called instead of drawIcon.
                if (impl.shouldRun(skipBit, active)) {
                    MultiModeStrategy.VARIANT_6.drawIcon(icon, impl, 48);
                } else {
                    impl.skipGroup();
                }
                return done;
            }
            default: {
                long color = ((PackedColor) p1).value;
                UiComposer composer = (UiComposer) p2;
                int changed = ((Number) p3).intValue();
                // Same flag tests as the kind 0 branch: changed 16 yields active false, and any
                // value with bit 0 set yields true.
                boolean active = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                UiComposerImpl impl = (UiComposerImpl) composer;
                if (impl.shouldRun(skipBit, active)) {
                    MultiModeStrategy.VARIANT_6.drawIcon(icon, impl, 48);
                } else {
                    impl.skipGroup();
                }
                return done;
            }
        }
    }
}
