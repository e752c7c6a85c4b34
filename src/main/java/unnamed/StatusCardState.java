/*
 * Immutable bundle the home status card draws from: the ring's active flag, icon and progress,
 * title and subtitle, two badge texts, and the action link text with its Runnable, which is null
 * when there is no action.
 */
package unnamed;

/* 主页状态卡显示的内容：进度环（是否活动、图标、进度）、标题与说明、徽标、动作链接及其点击。 */
public final class StatusCardState {
    public final boolean active;
    public final Object icon;
    public final float progress;
    public final String title;
    public final String subtitle;
    public final String badge;
    public final String secondaryBadge;
    public final String actionText;
    /** 点动作链接时做的事（没有动作时为 null）。 */
    public final Runnable action;

    public StatusCardState(boolean active, Object icon, float progress, String title, String subtitle, String badge,
            String secondaryBadge, String actionText, Runnable action) {
        this.active = active;
        this.icon = icon;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.secondaryBadge = secondaryBadge;
        this.actionText = actionText;
        this.action = action;
    }
}
