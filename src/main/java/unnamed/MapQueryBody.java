/*
 * Body writer for kind 2. It takes a ProtoWriter as its argument, calls client.ensureProfile(),
 * and adds four fields to the writer in ascending field order. The writer is filled in place, and
 * Unit is returned instead of a body.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8 合并的请求体 lambda（kind 2）：历险地图（场景 6700）的请求体，写进 ProtoWriter：
 * {1 v 6700, 2 s 本人 petId, 3 s backData, 100 v 2}。
 */
public final class MapQueryBody implements Function1 {
    public final int kind;
    public final PetClient client;
    public final String backData;

    public MapQueryBody(int kind, PetClient client, String backData) {
        this.kind = kind;
        this.client = client;
        this.backData = backData;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind != 2) {
            throw new IllegalStateException("MapQueryBody kind " + kind);
        }
        client.ensureProfile();
        // The argument must be a ProtoWriter, or this cast throws ClassCastException.
        ProtoWriter it = (ProtoWriter) p1;
        it.addVarint(1, 6700L);
        it.addString(2, client.service.getPetId());
        it.addString(3, backData);
        it.addVarint(100, 2L);
        return kotlin.Unit.INSTANCE;
    }
}
