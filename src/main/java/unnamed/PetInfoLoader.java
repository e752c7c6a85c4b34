/*
 * Loads and caches the account's pet name and id through the bridge client, and sends raw request
 * bodies through it. fetchPetInfo parses the own-profile reply and stores both fields, and
 * getPetName calls it only while the cached name is empty. sendWithRetry runs a request and
 * repeats it once for one error code, when a fresh lookup returns a value different from the
 * cached pet name. Failures are rethrown unchanged through sneakyThrow, so callers see the
 * original exception type.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import io.github.welmetix.autoqqpet.net.Commands;
import io.github.welmetix.autoqqpet.net.Oidb;
import io.github.welmetix.autoqqpet.pet.QQPetBridge;
import kotlin.jvm.functions.Function0;

public final class PetInfoLoader {
    public final QQPetBridge client;
    public volatile String petName;
    public volatile String petId;
    public final ConcurrentHashMap cache;

    public PetInfoLoader(QQPetBridge bridge) {
        this.client = bridge;
        this.petName = "";
        this.petId = "";
        this.cache = new ConcurrentHashMap();
    }

    public final String getPetName() {
        // If fetching throws, the exception reaches the caller and the name stays empty, so the
        // next call tries again.
        if (this.petName.length() == 0) {
            fetchPetInfo();
        }
        return this.petName;
    }

    public final PetInfo fetchPetInfo() {
        try {
            byte[] response = QQPetBridge.execute(this.client, Commands.OWN_PROFILE, new byte[0]);
            // Fields 5, 8 and 1 of message 1 are trimmed and passed to PetInfo, with field 8 used
            // as petId.
            Map<Integer, Object> map = ProtoParser.parse(response);
            Map msg = ProtoParser.getMessage(map, 1);
            String petId = StringsKt.trim(ProtoParser.getString(msg, 8)).toString();
            PetInfo loaded = null;
            // An empty petId builds no PetInfo, so a BridgeException is thrown and the cached
            // fields keep their old values.
            if (petId.length() != 0) {
                loaded = new PetInfo(StringsKt.trim(ProtoParser.getString(msg, 5)).toString(), petId, StringsKt.trim(ProtoParser.getString(msg, 1)).toString());
            }
            PetInfo petInfo = loaded;
            if (petInfo == null) {
                throw new BridgeException("QQPetBridge: ".concat("服务器未返回本人宠物资料或缺 petId（账号可能未开通 QQ 宠物）"));
            }
            this.petName = petInfo.petName;
            this.petId = petInfo.petId;
            return petInfo;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] sendRequest(Oidb bridgeRequest, byte[] body) {
        bridgeRequest.getClass();
        body.getClass();
        return QQPetBridge.execute(this.client, bridgeRequest, body);
    }

    /**
     * Returns the client's getSelfUin value, or an empty string when that call throws or returns
     * null.
     */
    public final String fetchPetNameOrEmpty() {
        Object result;
        try {
            result = this.client.getSelfUin();
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }

        String value = (String) (result instanceof Result.Failure ? "" : result);
        return value != null ? value : "";
    }

    public final byte[] sendWithRetry(Oidb bridgeRequest, Function0 supplier) {
        try {
            bridgeRequest.getClass();
            PendingCall call = new PendingCall(this, bridgeRequest, supplier, 14);
            PendingValue refresh = new PendingValue(1, this);
            Object result;
            try {
                // Lets the checked exception type be caught below.
                if (false) {
                    throw (ApiException) null;
                }
                result = call.invoke();
            } catch (ApiException failure) {
                // On error 135075, retry once if a fresh lookup yields a different value.
                if (failure.code != 135075) {
                    throw failure;
                }
                String previous = this.petName;
                Object refreshed;
                try {
                    refreshed = (String) refresh.invoke();
                } catch (Throwable error) {
                    refreshed = ResultKt.createFailure(error);
                }
                String current = (String) (refreshed instanceof Result.Failure ? "" : refreshed);
                // An empty or failed lookup, or one equal to the cached name, rethrows the
                // original failure. The retry runs at most once, and its own failure propagates.
                if (current.length() == 0 || current.equals(previous)) {
                    throw failure;
                }
                result = call.invoke();
            }
            return (byte[]) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
