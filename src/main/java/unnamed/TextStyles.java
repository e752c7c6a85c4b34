package unnamed;

/* App 的文字样式（另一个 R8 合并名 TextStyles）：标题 title、正文 body、说明 caption。颜色由调用处给。 */
public final class TextStyles {
    public static final TextStyle title = new TextStyle(17f, true, 16L);
    public static final TextStyle body = new TextStyle(14f, false, 16L);
    public static final TextStyle caption = new TextStyle(13f, false, 16L);
    /** 小节行的标题（FriendListSection 的“全部好友（n）”）。 */
    public static final TextStyle header = new TextStyle(16f, true, 16L);
    /** 小字标签（FriendListSection 的“展开/收起”）。 */
    public static final TextStyle label = new TextStyle(13f, false, 16L);

    private TextStyles() {
    }
}
