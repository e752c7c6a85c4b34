/*
 * Shared text style constants. Several names point to the same instance: g, defaultStyle and
 * bodyStyle are one object, h and SMALL_STYLE are another, and caption and LABEL_STYLE are a
 * third, so a change to one is a change to all of its aliases.
 */
package unnamed;

/* App 的文字样式（R8 合并名 Colors）：标题 d、正文 g、小字 h、说明 caption、默认 defaultStyle。颜色由调用处给。 */
public final class Colors {
    public static final TextStyle d = new TextStyle(22f, true, 16L);
    public static final TextStyle g = new TextStyle(14f, false, 16L);
    public static final TextStyle h = new TextStyle(12f, false, 16L);
    public static final TextStyle caption = new TextStyle(13f, false, 16L);
    public static final TextStyle defaultStyle = g;

    private Colors() {
    }

    /** 小字（ContentLambda4 的叫法）。 */
    public static final TextStyle SMALL_STYLE = h;
    /** 数值栏的名字与数值（ContentLambda4 的叫法）。 */
    public static final TextStyle LABEL_STYLE = caption;
    /**
     * Size 15 and bold, which places it between the body size of 14 and the section title size of
     * 16.
     */
    public static final TextStyle VALUE_STYLE = new TextStyle(15f, true, 16L);

    /** 小节标题与正文（SnapshotSection 的叫法）。 */
    public static final TextStyle titleStyle = new TextStyle(16f, true, 16L);
    public static final TextStyle bodyStyle = g;
}
