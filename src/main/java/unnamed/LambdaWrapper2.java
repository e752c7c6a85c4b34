/*
 * List-item content whose kind decides how value is composed: kind 3 casts it to DayReport, kind 4
 * to PetState and kind 9 to TaskSection, so value's type must match the kind. The composer and
 * changed flags are passed straight through, and each case returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* R8 合并的列表项内容 (item, composer, changed)。kind 3：主页"昨天"（ContentLambda → LayoutHelpers2.MetaCognitionContent →
 * DayReportCard）；kind 4：主页"今天"（RecomposeBlock → PetComposeUtils.TodaySection）；kind 9：设置页分组标题。 */
public final class LambdaWrapper2 implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object value;

    public LambdaWrapper2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        switch (kind) {
            case 3:
                new ContentLambda((DayReport) value).invoke(composer, changed);
                return Unit.INSTANCE;
            case 4:
                new RecomposeBlock((PetState) value).invoke(composer, changed);
                return Unit.INSTANCE;
            case 9:
                // 设置页一组的标题。
                PetComposeUtils.text((ComposerImpl) composer, ((TaskSection) value).label(), PetComposeUtils.currentScheme.primary, 13f, true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LambdaWrapper2 kind " + kind);
        }
    }
}
