/*
 * Ordered settings groups, each with a display label. entries() wraps a fresh values() clone, so
 * the returned fixed-size list follows declaration order and cannot change the enum itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/* 设置页的分组（TaskCatalog 各行的 section；FunctionHost 按这个顺序列出，每组一个标题）。首版里也叫 WorkGroup、
 * WidthSpec、RequestKind。标题取自各组行里的说法（TaskCatalog 的标题与说明）。 */
public enum TaskSection {
    PLAN("干活安排"),
    DATA("数据"),
    KEEPALIVE("后台运行"),
    MONEY("金币与雇佣"),
    HIRED("被雇佣"),
    CARE("照顾"),
    FREEBIES("免费领取"),
    SPARK("火花"),
    PK("PK"),
    FRIEND_CARE("照顾好友"),
    FRIENDS("好友"),
    LOOK("外观"),
    SUPPORT("支持"),
    ABOUT("关于");

    private final String label;

    TaskSection(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }

    public static List entries() {
        return Arrays.asList(values());
    }
}
