/*
 * Immutable record of one PK that was started: its story id and the opponent, given as an account
 * and a key.
 */
package unnamed;

/** 发起的一场 PK：故事 id（6900_ 开头）与对手。 */
public final class PkSession {
    public final String sid;
    public final String targetUin;
    public final String targetKey;

    public PkSession(String sid, String targetUin, String targetKey) {
        this.sid = sid;
        this.targetUin = targetUin;
        this.targetKey = targetKey;
    }
}
