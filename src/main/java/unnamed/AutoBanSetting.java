package unnamed;

/** 好友动作开关：关掉时 FriendActionTask 不做好友动作。 */
public interface AutoBanSetting {
    boolean getAutoBanFlag();
}
