package unnamed;

/** 日程里一段活动的种类。 */
public enum ActivityKind {
    CARE,
    REST,
    STUDY,
    WORK,
    ADVENTURE
}
