/*
 * Bundles a loader, a request and a body factory so that one send can be repeated. Each invoke
 * calls body again and passes the new byte array, with the same request, to loader.sendRequest, so
 * a retry sends a body rebuilt at that moment.
 */
package unnamed;

import io.github.welmetix.autoqqpet.net.Oidb;
import kotlin.jvm.functions.Function0;

/** PetInfoLoader.sendWithRetry 的一次发包：每次调用都重新生成请求体（宠物名刷新后重试用新的）。 */
public final class PendingCall {
    public final PetInfoLoader loader;
    public final Oidb request;
    public final Function0 body;
    public final int kind;

    public PendingCall(PetInfoLoader loader, Oidb request, Function0 body, int kind) {
        this.loader = loader;
        this.request = request;
        this.body = body;
        this.kind = kind;
    }

    public Object invoke() {
        return loader.sendRequest(request, (byte[]) body.invoke());
    }
}
