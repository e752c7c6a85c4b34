package unnamed;

/* 火花页“管理黑名单”卡片的内容（FriendListSection kind 1）：它的内容不在树里，火花页不组合这张卡片。 */
public final class DetailSection implements ta0 {
    public final ColorScheme styles;
    public final FriendStats friends;

    public DetailSection(ColorScheme styles, FriendStats friends) {
        this.styles = styles;
        this.friends = friends;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("DetailSection is not in the build yet");
    }
}
