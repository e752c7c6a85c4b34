/*
 * Immutable result holder with three references fixed at construction and no behaviour of its own.
 */
package unnamed;

import java.util.List;

/** 今晚火花核对的结果：要提醒——还没互踩的好友、提醒文字、内容键（排好序的名字，判断提醒要不要更新）。 */
public final class SendMessage {
    public final List pending;
    public final String message;
    public final String groupKey;

    public SendMessage(List pending, String message, String groupKey) {
        this.pending = pending;
        this.message = message;
        this.groupKey = groupKey;
    }
}
