/*
 * Immutable quota snapshot; canHire simply returns hireable, while dailyLimit and text are exposed
 * only as fields.
 */
package unnamed;

/** 好友宠物的雇佣额度：现在能否雇、每日上限、服务器给的说明。 */
public final class HireQuota {
    public final boolean hireable;
    public final long dailyLimit;
    public final String text;

    public HireQuota(boolean hireable, long dailyLimit, String text) {
        this.hireable = hireable;
        this.dailyLimit = dailyLimit;
        this.text = text;
    }

    public boolean canHire() {
        return hireable;
    }
}
