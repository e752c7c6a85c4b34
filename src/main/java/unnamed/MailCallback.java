/*
 * Request-body supplier for kind 25 that calls ensureProfile and then returns a body holding only
 * the pet id as field 1. Other kinds throw IllegalStateException.
 */
package unnamed;

import io.github.welmetix.autoqqpet.net.ProtoBuf;
import kotlin.jvm.functions.Function0;

/** R8 合并的请求体 lambda（kind 25）：信箱一键领取的请求体 {1 s 本人 petId}。 */
public final class MailCallback implements Function0 {
    public final int kind;
    public final PetClient client;

    public MailCallback(int kind, PetClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Object invoke() {
        if (kind != 25) {
            throw new IllegalStateException("MailCallback kind " + kind);
        }
        client.ensureProfile();
        return ProtoBuf.INSTANCE.fieldString(1, client.service.getPetId());
    }
}
