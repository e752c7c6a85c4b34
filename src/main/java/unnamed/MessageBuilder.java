package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8 合并的 lambda（kind 26）：开工/冒险请求里的雇佣子消息 {1 s 好友 uin, 2 s 好友 petId}，
 * 写进 ProtoWriter（值是 (uin, petId) 对）。
 */
public final class MessageBuilder implements Function1 {
    public final int kind;
    public final CareerGroup hire;

    public MessageBuilder(int kind, CareerGroup hire) {
        this.kind = kind;
        this.hire = hire;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind != 26) {
            throw new IllegalStateException("MessageBuilder kind " + kind);
        }
        ProtoWriter it = (ProtoWriter) p1;
        it.addString(1, (String) hire.first);
        it.addString(2, (String) hire.second);
        return kotlin.Unit.INSTANCE;
    }
}
