/*
 * Bundles everything needed to send pet requests through one QQ bridge. The constructor builds a
 * single PetInfoLoader and a single QQPetService from the bridge and wraps both in one PetClient.
 * Every loader-typed and client-typed field then points at those same objects, so callers using
 * different names share one client and whatever state it holds. The bridge's entry name is
 * recorded once. The methods only delegate: the day number comes from the system DayClock, value
 * reads go through PetClient with the shared client, and both readiness checks ask that client to
 * load the own-pet profile.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.QQPetBridge;
import io.github.welmetix.autoqqpet.pet.QQPetService;

/**
 * 发包会话：一座 QQ 发包桥，本人宠物资料（loader）与请求层。
 * 游戏接口客户端只有一个（client），调用方按各自的名字取（mainClient、statsClient……）。
 */
public final class Session2 {
    public final QQPetBridge bridge;
    public final PetInfoLoader loader;
    public final PetInfoLoader transport;
    public final PetInfoLoader session;
    public final QQPetService service;
    public final PetClient client;
    public final PetClient mainClient;
    public final PetClient statsClient;
    public final PetClient friendClient;
    public final PetClient petClient;
    public final PetClient careClient;
    public final PetClient pkClient;
    public final PetClient clientB;
    public final PetClient clientC;
    public final PetClient clientE;
    public final PetClient clientF;
    public final PetClient petService;
    public final PetClient petServiceRaw;
    public final PetClient mailService;
    public final PetClient pokeService;
    public final PetClient profileClient;
    public final PetClient checkinClient;
    public final PetClient api;
    public final PetClient petApi;
    public final PetClient fallbackClient;
    public final PetInfoLoader petInfo;
    /** 发现到的发包入口类名。 */
    public final String entry;

    public Session2(QQPetBridge bridge) {
        this.bridge = bridge;
        // Built before the service and client because the client is constructed from it;
        // transport, session and petInfo below are this same object.
        this.loader = new PetInfoLoader(bridge);
        this.transport = this.loader;
        this.session = this.loader;
        this.service = new QQPetService(bridge);
        // The only PetClient this session creates; each client field after it holds this same
        // reference.
        this.client = new PetClient(this.loader, this.service);
        this.mainClient = this.client;
        this.statsClient = this.client;
        this.friendClient = this.client;
        this.petClient = this.client;
        this.careClient = this.client;
        this.pkClient = this.client;
        this.clientB = this.client;
        this.clientC = this.client;
        this.clientE = this.client;
        this.clientF = this.client;
        this.petService = this.client;
        this.petServiceRaw = this.client;
        this.mailService = this.client;
        this.pokeService = this.client;
        this.profileClient = this.client;
        this.checkinClient = this.client;
        this.api = this.client;
        this.petApi = this.client;
        this.fallbackClient = this.client;
        this.petInfo = this.loader;
        // Captured once when the session is built and never refreshed by this class.
        this.entry = bridge.getEntryName();
    }

    /** 读本人宠物当前数值（还没有 petId 时先读资料）。 */
    /** 今天的纪元日（DayClock，与 DailyStore 的日切同一个时钟）。 */
    public int getDayNumber() {
        return DayClock.SYSTEM.today();
    }

    public PetValues readValues() {
        // Passes the shared client and the argument 0; what that argument selects is decided
        // inside PetClient.fetchDefaultStats.
        return PetClient.fetchDefaultStats(client, 0);
    }

    /** 本人宠物资料读到之前先读（发包桥不通时抛错）。 */
    public void ensureInitialized() {
        client.ensureProfile();
    }

    /** 同 ensureInitialized。 */
    public void checkReady() {
        client.ensureProfile();
    }
}
