/*
 * Composable lambda that draws a single character as text in a fixed color and style. It fills in
 * Compose's changed bits for the character itself by comparing it with the remembered slot value,
 * then runs the text call or skips the group.
 */
package unnamed;

public final class CharIcon implements QuadFunction {

    public final long color;
    public final TextStyle textStyle;

    public CharIcon(long color, TextStyle textStyle) {
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object scope, Object ch, Object composer, Object changed) {
        ContentScope contentScope = (ContentScope) scope;
        Character character = (Character) ch;
        char value = character;
        Composer composerRef = (Composer) composer;
        int computedChanged = (Integer) changed;
        contentScope.getClass();

        // 16: same character as the remembered one, 32: character changed
        if ((computedChanged & 48) == 0) {
            ComposerImpl impl = (ComposerImpl) composerRef;
            Object current = impl.nextSlot();
            int bit;
            if (current instanceof Character && value == ((Character) current).charValue()) {
                bit = 16;
            } else {
                impl.recordValue(character);
                bit = 32;
            }
            computedChanged |= bit;
        }

        // 145 selects bits 128, 16 and 0. For example, changed 144 (128 and 16 set, bit 0 clear)
        // lets the composer skip. Changed 32 gives 0, so the body must run.
        boolean mustRun = (computedChanged & 145) != 144;
        int mask = computedChanged & 1;
        ComposerImpl comp = (ComposerImpl) composerRef;
        if (comp.shouldExecute(mask, mustRun)) {
            ContentSetter.setText(
                    String.valueOf(value),
                    null,
                    this.color,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    this.textStyle,
                    comp,
                    0,
                    0,
                    131066);
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
