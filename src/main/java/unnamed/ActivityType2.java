package unnamed;

/** 宠物的一类活动：打工、上学、冒险、喂食、洗澡、PK、空闲；认不出的活动代码为 UNKNOWN（ActivityTypeMapper）。 */
public enum ActivityType2 {
    WORK,
    STUDY,
    ADVENTURE,
    FEED,
    BATH,
    PK,
    IDLE,
    UNKNOWN
}
