/*
 * Supplies a boolean setting chosen by kind. Kind 10 reports whether friend actions are enabled,
 * asking again on every call instead of caching the answer.
 */
package unnamed;

import io.github.welmetix.autoqqpet.hook.ApplicationHook;

/* R8 合并的开关来源（new FlagSupplier(kind)）。kind 10：好友动作是否开启（ApplicationHook.friendActionsEnabled），FriendActionTask 的 AutoBanSetting。 */
public final class FlagSupplier implements AutoBanSetting {
    public final int kind;

    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean getAutoBanFlag() {
        // Any kind other than 10 throws IllegalStateException.
        switch (kind) {
            case 10:
                return ApplicationHook.friendActionsEnabled();
            default:
                throw new IllegalStateException("FlagSupplier kind " + kind);
        }
    }
}
