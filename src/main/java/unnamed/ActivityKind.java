package unnamed;

/* 宠物的一类活动（账本与心跳里的 kind：study/work/adventure/care/rest）。 */
public enum ActivityKind {
    STUDY("study"), WORK("work"), ADVENTURE("adventure"), CARE("care"), REST("rest");

    public final String key;

    ActivityKind(String key) {
        this.key = key;
    }
}
