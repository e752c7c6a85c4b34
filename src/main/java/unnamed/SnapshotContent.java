/*
 * Composable content for the expanded diagnostic snapshot: each invocation reads the current
 * snapshot text from its lazy state and renders it as full-width text in the palette's body
 * colour, returning Unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* 诊断快照全文（SnapshotSection 展开时）：QQ 交来的快照文本，小字。 */
public final class SnapshotContent implements Function3 {
    public final ColorScheme palette;
    public final Context context;
    public final Scope eventSink;
    public final StoreHandle settings;
    public final LazyValue snapshotText;

    public SnapshotContent(ColorScheme palette, Context context, Scope eventSink, StoreHandle settings, LazyValue snapshotText) {
        this.palette = palette;
        this.context = context;
        this.eventSink = eventSink;
        this.settings = settings;
        this.snapshotText = snapshotText;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The state value is cast to String on every composition, so it must hold a String or
        // null.
        ContentSetter.renderText((String) snapshotText.getValue(), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f),
                palette.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.h, (Composer) composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
