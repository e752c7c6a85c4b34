/*
 * Drawing callback that keeps an alpha holder and a kind but draws nothing and returns Unit for
 * any draw scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* R8 合并的绘制 lambda（gs）：kind 2 是状态卡进度环的底圈（透明度 alpha），替身不画。 */
public final class gs implements Function1 {
    public final cw1 alpha;
    public final int kind;

    public gs(cw1 alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
