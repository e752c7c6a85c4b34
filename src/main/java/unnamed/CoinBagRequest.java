/*
 * Builds a protobuf request body on each invoke from three string fields: the owner key as field
 * 1, the client's current pet id as field 2 and the bag id as field 3, concatenated in that order.
 */
package unnamed;

import io.github.welmetix.autoqqpet.net.ProtoBuf;
import kotlin.jvm.functions.Function0;

/**
 * R8 合并的请求体 lambda（kind 5）：领福袋的请求体 {1 s 主人 key, 2 s 本人 petId, 3 s 袋 id}，
 * 每次发包（含宠物名刷新后的重试）重新生成。
 */
public final class CoinBagRequest implements Function0 {
    public final PetClient client;
    public final String ownerKey;
    public final String bagId;
    public final int kind;

    public CoinBagRequest(PetClient client, String ownerKey, String bagId, int kind) {
        this.client = client;
        this.ownerKey = ownerKey;
        this.bagId = bagId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 5 builds a body; any other kind throws before the client is touched.
        if (kind != 5) {
            throw new IllegalStateException("CoinBagRequest kind " + kind);
        }
        // Runs before the pet id is read. The id is read from the service on every invoke rather
        // than stored at construction, so a later call can pick up a changed id.
        client.ensureProfile();
        return ProtoParser.concat(
                ProtoBuf.INSTANCE.fieldString(1, ownerKey),
                ProtoBuf.INSTANCE.fieldString(2, client.service.getPetId()),
                ProtoBuf.INSTANCE.fieldString(3, bagId));
    }
}
