/*
 * Plain holder for five nullable numeric pet values and a status label, all final and set once in
 * the constructor.
 */
package unnamed;

/* 快照里的宠物数值（饥饿、清洁、心情、金币、总值）与状态文字；缺的为 null。 */
public final class PetAttributes {
    public final Number hunger;
    public final Number clean;
    public final Number feel;
    public final Number gold;
    public final Number total;
    public final String label;

    public PetAttributes(Number hunger, Number clean, Number feel, Number gold, Number total, String label) {
        this.hunger = hunger;
        this.clean = clean;
        this.feel = feel;
        this.gold = gold;
        this.total = total;
        this.label = label;
    }
}
