package unnamed;

/** 宠物实时状态：最近读到的数值与上次查信箱的时刻（-1 = 下一轮要查）。 */
public final class LiveStatus {
    public volatile PetValues values;
    public volatile long lastMailCheck;

    public void updateValues(PetValues values) {
        this.values = values;
    }
}
