/*
 * Groups a motion scope and anchor with a progress value starting at 0.0f and a spec holder built
 * from AnimationSpecs.DEFAULT.
 */
package unnamed;

public final class MotionState {
    public final MotionScope scope;
    public final Anchor anchor;
    public final FloatValue progress;
    public final SpecHolder spec;

    public MotionState(MotionScope motionScope, Anchor anchor) {
        AnimationSpecs animationSpec = AnimationSpecs.DEFAULT;
        SpecHolder specHolder = new SpecHolder(animationSpec);
        this.scope = motionScope;
        this.anchor = anchor;
        this.progress = new FloatValue(0.0f);
        this.spec = specHolder;
    }
}
