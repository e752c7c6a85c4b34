package unnamed;

import io.github.welmetix.autoqqpet.pet.QQPetBridge;
import io.github.welmetix.autoqqpet.pet.QQPetService;

/** 发包会话：一座 QQ 发包桥，本人宠物资料（loader）与请求层。 */
public final class Session2 {
    public final QQPetBridge bridge;
    public final PetInfoLoader loader;
    public final PetInfoLoader transport;
    public final QQPetService service;

    public Session2(QQPetBridge bridge) {
        this.bridge = bridge;
        this.loader = new PetInfoLoader(bridge);
        this.transport = this.loader;
        this.service = new QQPetService(bridge);
    }

    /** 读本人宠物当前数值（还没有 petId 时先读资料）。 */
    public PetValues readValues() {
        if (loader.petId.length() == 0) {
            loader.fetchPetInfo();
        }
        io.github.welmetix.autoqqpet.pet.PetValues v = service.readValues(loader.petId);
        return new PetValues(v.getFeel(), v.getHunger(), v.getClean(), v.getTotal(), v.getGold());
    }
}
