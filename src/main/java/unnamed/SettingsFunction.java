package unnamed;

/*
 * R8 合并的一参 lambda（new SettingsFunction(kind)）。火花好友池（FriendActionTask.pokeSparks）的名册清洗：
 * kind 27：QQ 号去空白；kind 28：留下非空的。
 */
public final class SettingsFunction implements WeightCache {
    public final int kind;

    public SettingsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 27:
                return ((String) arg).trim();
            case 28:
                return ((String) arg).length() > 0;
            default:
                throw new IllegalStateException("SettingsFunction kind " + kind);
        }
    }
}
