/*
 * Two-argument composable callback; kind 20 renders MainActivity's content, with the composer and
 * the changed flags unboxed to an int.
 */
package unnamed;

import io.github.welmetix.autoqqpet.ui.MainActivity;

import kotlin.jvm.functions.Function2;

/* R8 合并的 Function2。kind 20：主界面的 Compose 内容（MainActivity.renderContent）。 */
public final class CourseFetcher implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public CourseFetcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 20 is handled; any other kind passes construction and fails with
        // IllegalStateException on its first invocation.
        switch (kind) {
            case 20:
                return MainActivity.renderContent((MainActivity) target, (Composer) composer, ((Number) changed).intValue());
            default:
                throw new IllegalStateException("CourseFetcher kind " + kind);
        }
    }
}
