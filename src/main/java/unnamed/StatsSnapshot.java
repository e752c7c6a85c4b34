/*
 * An immutable group of four int counters with field-by-field subtraction, value equality, a hash
 * and a text form.
 */
package unnamed;

public final class StatsSnapshot {
    public final int readOk;
    public final int readFail;
    public final int writeEmpty;
    public final int writeTimeout;

    public StatsSnapshot(int readOk, int readFail, int writeEmpty, int writeTimeout) {
        this.readOk = readOk;
        this.readFail = readFail;
        this.writeEmpty = writeEmpty;
        this.writeTimeout = writeTimeout;
    }

    /**
     * Subtracts field by field with plain int arithmetic and no clamping, so a counter smaller
     * than other's goes negative: readOk 10 minus 4 gives 6, but 4 minus 10 gives -6.
     */
    public final StatsSnapshot minus(StatsSnapshot other) {
        return new StatsSnapshot(
                this.readOk - other.readOk,
                this.readFail - other.readFail,
                this.writeEmpty - other.writeEmpty,
                this.writeTimeout - other.writeTimeout);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test rejects null and other types before the cast.
        if (!(o instanceof StatsSnapshot)) return false;
        StatsSnapshot other = (StatsSnapshot) o;
        if (readOk != other.readOk) return false;
        if (readFail != other.readFail) return false;
        if (writeEmpty != other.writeEmpty) return false;
        if (writeTimeout != other.writeTimeout) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from readOk times 31, folds in readFail and writeEmpty through
        // Strings.hashStep with 31 as multiplier, then adds writeTimeout, so it is built from the
        // same four ints that equals compares.
        int h = Integer.hashCode(readOk);
        int result = h * 31;
        result = Strings.hashStep(readFail, result, 31);
        result = Strings.hashStep(writeEmpty, result, 31);
        result += Integer.hashCode(writeTimeout);
        return result;
    }

    @Override
    public final String toString() {
        // Strings.numberedBuilder receives the opening labels and the first two counters; the
        // remaining label, writeEmpty, writeTimeout and the closing parenthesis are appended here.
        StringBuilder sb =
                Strings.numberedBuilder("Snap(readOk=", readOk, ", readFail=", readFail, ", writeEmpty=");
        return sb.append(writeEmpty).append(", writeTimeout=").append(writeTimeout).append(")").toString();
    }
}
