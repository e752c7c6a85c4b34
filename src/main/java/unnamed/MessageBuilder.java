package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * R8 合并的 lambda（kind 26）：开工/冒险请求里的雇佣子消息 {1 s 好友 uin, 2 s 好友 petId}，
 * 写进 ProtoWriter（值是 (uin, petId) 对）。
 */
public final class MessageBuilder implements Function1 {
    public final int kind;
    public final Pair hire;

    public MessageBuilder(int kind, Pair hire) {
        this.kind = kind;
        this.hire = hire;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind != 26) {
            throw new IllegalStateException("MessageBuilder kind " + kind);
        }
        ProtoWriter it = (ProtoWriter) p1;
        it.addString(1, (String) hire.getFirst());
        it.addString(2, (String) hire.getSecond());
        return kotlin.Unit.INSTANCE;
    }
}
