/*
 * Function object whose work is chosen by kind. The no-argument invoke serves kind 26 by returning
 * AutoQqPet.getPrefs(). The one-argument invoke serves kinds 27 and 28, each taking a String.
 * Calling the form that does not match the kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * R8 合并的 lambda（new LambdaFactory(kind)），AutoQqPet.rebuildEngine 交给引擎的 AutoQqPet 入口：
 * kind 26（无参）：设置 prefs（AutoQqPet.getPrefs）；kind 27：设置变更后合并复查（AutoQqPet.scheduleSettingsRecheck）；
 * kind 28：职业目录快照并入（AutoQqPet.mergeCareerSnapshot，返回新增条数）。
 */
public final class LambdaFactory implements Function0, Function1 {
    public final int kind;

    public LambdaFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return AutoQqPet.getPrefs();
            default:
                throw new IllegalStateException("LambdaFactory kind " + kind);
        }
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 27:
                AutoQqPet.scheduleSettingsRecheck((String) arg);
                // Kind 27 has no result of its own, so it answers Unit.
                return Unit.INSTANCE;
            case 28:
                // JSONException is checked and Function1.invoke declares none, so it is rethrown
                // as an unchecked IllegalArgumentException with the original as its cause.
                try {
                    return AutoQqPet.mergeCareerSnapshot((String) arg);
                } catch (org.json.JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            default:
                throw new IllegalStateException("LambdaFactory kind " + kind);
        }
    }
}
