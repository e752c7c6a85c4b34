package unnamed;

/* 宠物的一类活动（账本与心跳里的 kind：study/work/adventure/care/rest）。 */
public enum ActivityKind {
    STUDY("study"), WORK("work"), ADVENTURE("adventure"), CARE("care"), REST("rest");

    public final String key;

    ActivityKind(String key) {
        this.key = key;
    }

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
