package unnamed;

/** 开始一个故事（课程、打工、历险、PK）的回包：故事 id（回包 field 1，空 = 没开成）。 */
public final class StartedStory {
    public final String id;

    public StartedStory(String id) {
        this.id = id;
    }
}
