package unnamed;

/** 一个冒险：子事件号、键（耗时覆盖用）、名字、时长、金币与属性/点数收益、消耗、能否做。 */
public final class Adventure {
    public final long id;
    public final String key;
    public final String name;
    public final long durationSec;
    public final int durationMin;
    public final boolean coinsKnown;
    public final int coins;
    public final int attrGain;
    public final int pointGain;
    public final int attrCost;
    public final int staminaCost;
    public final boolean available;

    public Adventure(long id, String key, String name, long durationSec, int durationMin, boolean coinsKnown, int coins,
            int attrGain, int pointGain, int attrCost, int staminaCost, boolean available) {
        this.id = id;
        this.key = key;
        this.name = name;
        this.durationSec = durationSec;
        this.durationMin = durationMin;
        this.coinsKnown = coinsKnown;
        this.coins = coins;
        this.attrGain = attrGain;
        this.pointGain = pointGain;
        this.attrCost = attrCost;
        this.staminaCost = staminaCost;
        this.available = available;
    }

    public long id() { return id; }
    public String title() { return name; }
    public boolean coinsKnown() { return coinsKnown; }
    public int coins() { return coins; }
    public int attrPlus() { return attrGain; }
    public int points() { return pointGain; }

    /** Minutes, from the seconds when known (rounded up), else the minutes value. */
    public long durationMinutes() {
        return durationSec > 0L ? (durationSec + 59L) / 60L : durationMin;
    }
}
