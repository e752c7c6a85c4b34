// Stand-in for androidx.compose.animation.core.SpringSpec(visibilityThreshold); the stand-in animates nothing.
package unnamed;

public final class SpringConfig {
    public final Object visibilityThreshold;

    public SpringConfig(Object visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
