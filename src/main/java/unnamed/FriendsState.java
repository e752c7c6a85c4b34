package unnamed;

/* 好友名单的状态（设置页 rosterState 里放的值；Friends 是“按名单名取的那一份”）。 */
public abstract class FriendsState {
}
