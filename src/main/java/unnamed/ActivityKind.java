package unnamed;

/** 日程里一段活动的种类。 */
public enum ActivityKind {
    CARE,
    REST,
    STUDY,
    WORK,
    ADVENTURE;

    /** 流水/心跳里的种类文字（study、work、adventure、care、rest，不分大小写）；认不出为 null。 */
    public static ActivityKind parse(String text) {
        if (text == null) return null;
        String t = text.trim();
        for (ActivityKind k : values()) {
            if (k.name().equalsIgnoreCase(t)) return k;
        }
        return null;
    }
}
