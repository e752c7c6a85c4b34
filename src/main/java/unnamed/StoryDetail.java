/*
 * Immutable record of a story entry: two strings, an int result, a scene code, three more longs, a
 * notice and two lists. The constructor rejects null for each of the five reference fields.
 * equals, hashCode and toString cover all ten fields in declaration order. resolveScene turns the
 * numeric scene code into a SceneKind and falls back to SceneKinds.fromStoryId for any code it
 * does not map.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoryDetail {
    public final String storyId;
    public final String title;
    public final int result;
    public final long scene;
    public final long startSec;
    public final long courseId;
    public final long courseMinutes;
    public final String notice;
    public final List beats;
    public final List rewards;

    static {
        CollectionsKt.listOf(new String[]{"\u529b\u91cf", "\u667a\u529b", "\u9b45\u529b"});
    }

    public StoryDetail(String storyId, String title, int result, long scene, long startSec, long courseId,
            long courseMinutes, String notice, List beats, List rewards) {
        // getClass throws NullPointerException on a null argument, so none of the five reference
        // fields can be null.
        storyId.getClass();
        title.getClass();
        notice.getClass();
        beats.getClass();
        rewards.getClass();
        this.storyId = storyId;
        this.title = title;
        this.result = result;
        this.scene = scene;
        this.startSec = startSec;
        this.courseId = courseId;
        this.courseMinutes = courseMinutes;
        this.notice = notice;
        this.beats = beats;
        this.rewards = rewards;
    }

    // Known scene codes map directly; anything else is resolved from the story id.
    public final SceneKind resolveScene() {
        long scene = this.scene;
        SceneKind kind;
        // Examples: scene 6100 gives STUDY; 6400 or 6500 gives WORK; 6700 gives ADVENTURE; 6900
        // gives PK.
        if (scene == 6100L) {
            kind = SceneKind.STUDY;
        } else if (scene != 6400L && scene != 6500L) {
            if (scene == 6700L) {
                kind = SceneKind.ADVENTURE;
            } else if (scene == 6900L) {
                kind = SceneKind.PK;
            } else {
                kind = SceneKind.UNKNOWN;
            }
        } else {
            kind = SceneKind.WORK;
        }
        // Any other code becomes UNKNOWN, and UNKNOWN is folded into null, so both share one
        // fallback. Scene 6800, for example, ends in fromStoryId(storyId), and that result is
        // returned without further checks.
        if (kind == SceneKind.UNKNOWN) {
            kind = null;
        }
        if (kind == null) {
            return SceneKinds.fromStoryId(storyId);
        }
        return kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoryDetail)) {
            return false;
        }
        StoryDetail other = (StoryDetail) o;
        // Reference fields are compared with safeEquals and primitive fields with !=; the first
        // mismatch returns false.
        if (!ComposeUtils2.safeEquals(storyId, other.storyId)) {
            return false;
        }
        if (!ComposeUtils2.safeEquals(title, other.title)) {
            return false;
        }
        if (result != other.result) {
            return false;
        }
        if (scene != other.scene) {
            return false;
        }
        if (startSec != other.startSec) {
            return false;
        }
        if (courseId != other.courseId) {
            return false;
        }
        if (courseMinutes != other.courseMinutes) {
            return false;
        }
        if (!ComposeUtils2.safeEquals(notice, other.notice)) {
            return false;
        }
        if (!ComposeUtils2.safeEquals(beats, other.beats)) {
            return false;
        }
        if (!ComposeUtils2.safeEquals(rewards, other.rewards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into the running hash with multiplier 31, in the same
        // field order equals uses. rewards is added last with no further multiply.
        int hash = DataClassSupport.hashWithString(storyId.hashCode() * 31, 31, this.title);
        int hash1 = DataClassSupport.hashWithString(ObjectHelpers.hashWithLong(ObjectHelpers.hashWithLong(
                ObjectHelpers.hashWithLong(ObjectHelpers.hashWithLong(ObjectHelpers.hashWithInt(result, hash, 31), 31,
                        this.scene), 31, startSec), 31, courseId), 31, courseMinutes), 31, notice);
        int hash2 = DataClassSupport.hashWithList(beats, hash1, 31);
        return rewards.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Produces StoryDetail(storyId=..., title=..., result=..., scene=..., startSec=...,
        // courseId=..., courseMinutes=..., notice=..., beats=..., rewards=...) with labels in
        // field order.
        StringBuilder builder = ObjectHelpers.startToString("StoryDetail(storyId=", storyId, ", title=", title,
                ", result=");
        builder.append(result);
        builder.append(", scene=");
        builder.append(scene);
        DataClassSupport.appendLabeledLong(builder, ", startSec=", startSec, ", courseId=");
        builder.append(courseId);
        DataClassSupport.appendLabeledLong(builder, ", courseMinutes=", courseMinutes, ", notice=");
        return builder.append(notice).append(", beats=").append(beats).append(", rewards=").append(rewards)
                .append(")").toString();
    }
}
