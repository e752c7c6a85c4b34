/*
 * Composable card title that counts the spark-list rows flagged as blocked and shows the count in
 * the captured text colour. Both the colour scheme and the friend stats are captured when the
 * object is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/*
 * 火花页“管理黑名单”卡片的内容（FriendListSection kind 1）：“黑名单（n）”，n 是火花黑名单（spark_bl）里的好友数；
 * 点卡片展开时，火花页在下面列出好友，点一下拉黑或移出（Illuminants.friendsPanel）。
 */
public final class DetailSection implements Function3 {
    public final ColorScheme styles;
    public final FriendStats friends;

    public DetailSection(ColorScheme styles, FriendStats friends) {
        this.styles = styles;
        this.friends = friends;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Counting runs again over every row on each invocation; each row must be a SparkEntry or
        // the cast throws.
        int blocked = 0;
        for (Object row : friends.rows) {
            if (((SparkEntry) row).blocked) blocked++;
        }
        // The count is the only dynamic text; scope and changed are not read.
        PetComposeUtils.text((ComposerImpl) composer, StringBuilderUtils.wrapInt(blocked, "黑名单（", "）"), styles.textColor, 17f, true);
        return Unit.INSTANCE;
    }
}
