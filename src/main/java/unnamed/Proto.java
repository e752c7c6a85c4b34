package unnamed;

import kotlin.jvm.functions.Function1;

/** protobuf 请求体构建。 */
public final class Proto {
    /** 让 builder 往一个新的 ProtoWriter 里写字段，按写入顺序拼成消息。 */
    public static byte[] buildMessage(Function1 builder) {
        ProtoWriter writer = new ProtoWriter();
        builder.invoke(writer);
        return ProtoParser.concat((byte[][]) writer.parts.toArray(new byte[0][]));
    }
}
