/*
 * A value record of a story id, a how string, a duration and a start in seconds, and a finished
 * flag. Equality, hashing and the text form are built from all five fields.
 */
package unnamed;

public final class VerifiedStory {
    public final String storyId;
    public final String how;
    public final long durationSec;
    public final long startSec;
    public final boolean finished;

    /**
     * finished is never taken from an argument; it is true exactly when bit 0x10 of defaults is
     * clear. For example, defaults 0x14 give duration 0, keep startSec and set finished false,
     * while defaults 0 keep both times and set finished true.
     */
    public VerifiedStory(String storyId, String how, long durationSec, long startSec, int defaults) {
        // Bits of the defaults mask select the default values.
        long duration = (defaults & 4) != 0 ? 0L : durationSec;
        long start = (defaults & 8) != 0 ? 0L : startSec;
        boolean done = (defaults & 0x10) == 0;
        this.storyId = storyId;
        this.how = how;
        this.durationSec = duration;
        this.startSec = start;
        this.finished = done;
    }

    public final String getHow() {
        return this.how;
    }

    public final String getStoryId() {
        return this.storyId;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            VerifiedStory story;
            if (other instanceof VerifiedStory) {
                story = (VerifiedStory) other;
                // All five fields must match. storyId goes through ComposeUtils2.safeEquals, and
                // the other fields are compared directly.
                if (ComposeUtils2.safeEquals(this.storyId, story.storyId) && this.how.equals(story.how) && this.durationSec == story.durationSec && this.startSec == story.startSec && this.finished == story.finished) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31: storyId, how, durationSec, startSec, and
        // then adds the hash of finished.
        int hash = NumberOutlines.hashLong(NumberOutlines.hashLong(MessageFormatter.mixHash(this.storyId.hashCode() * 31, 31, this.how), 31, this.durationSec), 31, this.startSec);
        return Boolean.hashCode(this.finished) + hash;
    }

    @Override
    public final String toString() {
        // The text is labelled Verified rather than with the class name and lists the fields in
        // declaration order.
        StringBuilder builder = Strings.builderOf("Verified(storyId=", this.storyId, ", how=", this.how, ", durationSec=");
        builder.append(this.durationSec);
        ValueOutlines.appendLong(builder, ", startSec=", this.startSec, ", finished=");
        return builder.append(this.finished).append(")").toString();
    }
}
