package unnamed;

/** 提醒通知的三段文案：标题、短正文、展开后的长正文。 */
public final class AlertContent {
    public final Object title;
    public final Object body;
    public final Object detail;

    public AlertContent(Object title, Object body, Object detail) {
        this.title = title;
        this.body = body;
        this.detail = detail;
    }
}
