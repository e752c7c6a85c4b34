/*
 * Request-body supplier for kind 5. It first calls client.ensureProfile(), then concatenates the
 * encoded fields into one body. The pet id comes from the client's service, and the name and
 * sub-event type come from the lesson.
 */
package unnamed;

import io.github.welmetix.autoqqpet.net.ProtoBuf;
import kotlin.jvm.functions.Function0;

/**
 * R8 合并的请求体 lambda（kind 5）：开课的请求体（学校场景 6100）
 * {1 v 6100, 2 s 本人 petId, 3 s "", 6 s 课程名, 7 v 子事件类型, 100 v 2}。
 */
public final class LessonCallback implements Function0 {
    public final int kind;
    public final PetClient client;
    public final JobEntry lesson;

    public LessonCallback(int kind, PetClient client, JobEntry lesson) {
        this.kind = kind;
        this.client = client;
        this.lesson = lesson;
    }

    @Override
    public Object invoke() {
        if (kind != 5) {
            throw new IllegalStateException("LessonCallback kind " + kind);
        }
        // This runs before getPetId is read, so if it fails no body is built.
        client.ensureProfile();
        // Fields are appended in ascending number order. Field 3 is written as an empty string
        // rather than left out.
        return ProtoParser.concat(
                ProtoParser.encodeVarintField(1, 6100),
                ProtoBuf.INSTANCE.fieldString(2, client.service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(3, ""),
                ProtoBuf.INSTANCE.fieldString(6, lesson.name),
                ProtoParser.encodeVarintField(7, lesson.subEventType),
                ProtoParser.encodeVarintField(100, 2));
    }
}
