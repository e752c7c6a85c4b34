/*
 * Immutable record of one pet's current mood, stamina and cleanliness, identified by account and
 * pet id, that can be either a friend's pet or the user's own.
 */
package unnamed;

/** 一只宠物（好友的或自己的）当前数值：心情、体力、清洁。 */
public final class PetStatus {
    public final String uin;
    public final String petId;
    public final double mood;
    public final double stamina;
    public final double cleanliness;

    public PetStatus(String uin, String petId, double mood, double stamina, double cleanliness) {
        this.uin = uin;
        this.petId = petId;
        this.mood = mood;
        this.stamina = stamina;
        this.cleanliness = cleanliness;
    }

    /**
     * Lists every field in declaration order, so a log line shows all three values.
     */
    @Override
    public String toString() {
        return "PetStatus(uin=" + uin + ", petId=" + petId + ", mood=" + mood + ", stamina=" + stamina
                + ", cleanliness=" + cleanliness + ")";
    }
}
