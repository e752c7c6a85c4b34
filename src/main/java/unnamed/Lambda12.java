package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * R8 合并的 lambda：kind 28 = 今日经验进度条的语义（ContentLambda4 case 2，按 progress 重建）。替身的 semantics 不给
 * SemanticsPropertyReceiver，也就不调用它。
 */
public final class Lambda12 implements Function1 {
    public final int kind;
    public final Object value;

    public Lambda12(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object receiver) {
        throw new UnsupportedOperationException("Lambda12 kind " + kind + " is not in the build yet");
    }
}
