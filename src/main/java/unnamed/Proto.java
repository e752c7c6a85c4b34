/*
 * Helpers for binary bodies and stored sparks. buildMessage lets a builder append encoded fields
 * to a fresh writer and joins them in write order. parseEntries splits a stored string into
 * records and fields, then builds a SparkEntry from each well-formed record.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** protobuf 请求体构建。 */
public final class Proto {
    /** 让 builder 往一个新的 ProtoWriter 里写字段，按写入顺序拼成消息。 */
    public static byte[] buildMessage(Function1 builder) {
        ProtoWriter writer = new ProtoWriter();
        builder.invoke(writer);
        // The fields are joined in the order they were written, so the builder's call order
        // decides the field order in the message.
        return ProtoParser.concat((byte[][]) writer.parts.toArray(new byte[0][]));
    }

    /**
     * 读回存下的火花列表（"sparks"）：记录以 "~" 分隔，字段以 "⋄" 分隔，
     * 依次为 uin、昵称、状态 key、天数、等级、今天已互踩（1/0）；字段不全或数不对的记录跳过。
     */
    public static java.util.ArrayList parseEntries(String stored) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (String record : stored.split("~")) {
            // A limit of -1 keeps trailing empty fields, so a record whose last field is empty
            // still splits into exactly six parts.
            String[] f = record.split("⋄", -1);
            // Records without exactly six fields or with an empty account are skipped. Because of
            // this, an empty input string gives an empty list.
            if (f.length != 6 || f[0].isEmpty()) {
                continue;
            }
            try {
                out.add(new SparkEntry(f[0], f[1], FlameState.ofKey(f[2]), Integer.parseInt(f[3]),
                        Integer.parseInt(f[4]), "1".equals(f[5])));
            } catch (NumberFormatException e) {
                // a damaged record is skipped
            }
        }
        return out;
    }
}
