package unnamed;

/*
 * R8 合并的设置目录函数（new SettingsFunction(kind)，参数多是 FriendSettings）。各 kind 的函数体不在树里，这里只按
 * 调用方要的类型给出最少的答：说明文字 null（行下不显示说明），动作不做事，判断 true；kind 10 是“学习/打工鼓励次数”
 * 的数值说明（数字加这一行的单位“次”）。
 */
public final class SettingsFunction implements UnaryFunction {
    public final int kind;

    public SettingsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 10:
                return obj + " 次";
            case 11:
                return Boolean.TRUE;
            case 1:
            case 3:
            case 6:
            case 7:
            case 13:
                return kotlin.Unit.INSTANCE;
            default:
                return null;
        }
    }
}
