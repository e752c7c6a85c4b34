/*
 * Immutable record of a pet's name with its power and base power. The base power is the value to
 * use when power is 0 or less.
 */
package unnamed;

/** 一只宠物的战力行（TaskDispatcher kind 7 写成 "名字(power=…)"）：战力没读到（≤0）时看基础战力。 */
public final class PowerInfo {
    public final String name;
    public final long power;
    public final long basePower;

    public PowerInfo(String name, long power, long basePower) {
        this.name = name;
        this.power = power;
        this.basePower = basePower;
    }
}
