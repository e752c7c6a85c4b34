/*
 * Holds a layout scope and forwards both density queries to that scope's density object.
 * createAnimation wraps a function in a new StoryEngine and keeps it as the pending animation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimatedSize implements Density {
    public LayoutScope state = DefaultLayoutScope.INSTANCE;
    public StoryEngine pendingAnimation;
    
    public final StoryEngine createAnimation(final Function1 animation) {
        final StoryEngine castedState = new StoryEngine(11, false);
        castedState.value = animation;
        
        // The engine is stored and returned, so later reads of pendingAnimation see the latest
        // call.
        return this.pendingAnimation = castedState;
    }
    
    @Override
    public final float b() {
        return this.state.getDensity().b();
    }
    
    @Override
    public final float n() {
        return this.state.getDensity().n();
    }
}
