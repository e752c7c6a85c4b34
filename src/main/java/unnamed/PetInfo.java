/*
 * Immutable record of the user's own pet: its name, pet id and account number, with name kept as a
 * second copy of petName.
 */
package unnamed;

/** 本人宠物资料：名字、petId、QQ 号。 */
public final class PetInfo {
    public final String petName;
    public final String petId;
    public final String uin;
    public final String name;

    public PetInfo(String petName, String petId, String uin) {
        this.petName = petName;
        this.petId = petId;
        this.uin = uin;
        this.name = petName;
    }
}
