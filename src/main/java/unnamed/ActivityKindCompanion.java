package unnamed;

/* ActivityKind.Companion：按 kind 字串（不分大小写、去空白）找活动，找不到为 null。 */
public final class ActivityKindCompanion {
    private ActivityKindCompanion() {
    }

    public static ActivityKind parse(String raw) {
        if (raw == null) return null;
        String k = raw.trim();
        for (ActivityKind kind : ActivityKind.values()) {
            if (kind.key.equalsIgnoreCase(k) || kind.name().equalsIgnoreCase(k)) return kind;
        }
        return null;
    }
}
