/*
 * Packages a call to Lists.content as a two-argument function that takes a composer and a changed
 * value. The other six arguments are captured when the object is built.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda2 extends LambdaBase implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final ContentScale contentScale;
    public final Alignment alignment;
    public final String label;
    public final ContentBody content;

    public ContentLambda2(boolean enabled, Modifier modifier, ContentScale contentScale, Alignment alignment, String label, ContentBody content, int changed) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.alignment = alignment;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags for the call are derived from the fixed value 1572871 through
        // ComposerUtils.updateChangedFlags.
        int flags = ComposerUtils.updateChangedFlags(1572871);
        Lists.content(this.enabled, this.modifier, this.contentScale, this.alignment, this.label, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
