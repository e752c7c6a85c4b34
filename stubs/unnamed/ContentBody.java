// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (new ContentBody(key, tracked, block)): a
// composable lambda that runs its block inside a restart group of its own key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The tracked flag is kept but never read here, unlike ComposableLambdaImpl, which uses it to
 * record the lambda's scope.
 */
public class ContentBody implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ContentBody(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(key);
        Object result = ((Function2<Object, Object, Object>) block).invoke(c, changed);
        c.endRestartGroup().updateScope(this);
        return result;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(key);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(receiver, c, changed);
        c.endRestartGroup().updateScope(this);
        return result;
    }
}
