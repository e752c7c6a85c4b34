/*
 * Friend flame states, each pairing the key stored in the saved spark data with a display label.
 */
package unnamed;

/** 好友火花的状态：未点亮、火花中、待续火（断了可以续）。key 是存进 "sparks" 的写法，label 是显示的字。 */
public enum FlameState {
    UNLIT("unlit", "未点亮"),
    LIT("lit", "火花中"),
    REKINDLE("rekindle", "待续火");

    private final String key;
    private final String label;

    FlameState(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public String key() {
        return key;
    }

    public String label() {
        return label;
    }

    /** 按 key 找状态；不认识的为 UNLIT。 */
    public static FlameState ofKey(String key) {
        // Linear match on the stored key. A null or unknown key, for example "dim", falls back to
        // UNLIT rather than failing.
        for (FlameState s : values()) {
            if (s.key.equals(key)) {
                return s;
            }
        }
        return UNLIT;
    }
}
