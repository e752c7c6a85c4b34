/*
 * Static composable helpers. y forwards all its arguments to SelectorsKt.OptionSelector. z only
 * invokes its content, passing the composer and a changed value of 0. m draws nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* R8 合并的静态方法（bp1）：y = App 的选项行（同 SelectorsKt.OptionSelector）；z = 变体以外的 AttributePickerLambda 用的外框，替身里直接组出内容；m = 状态卡的光晕（不画）。 */
public final class bp1 {
    private bp1() {
    }

    /** 选项行：一排（键、显示名），当前键高亮；点一个就 onSelect(它的键)。 */
    public static void y(java.util.List options, String selected, Function1 onSelect, Modifier modifier, String label,
            Composer composer, int changed) {
        SelectorsKt.OptionSelector(options, selected, onSelect, modifier, label, composer, changed);
    }

    /** 外框（内容是一个可组合 lambda）：替身只组出内容。 */
    public static void z(int kind, ContentBody content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }

    /** 状态卡后面的光晕（颜色、大小、透明度）：替身不画。 */
    public static void m(long color, lx0 modifier, float alpha, Composer composer, int changed, int defaults) {
    }
}
