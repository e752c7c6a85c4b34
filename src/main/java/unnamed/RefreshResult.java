/*
 * Immutable bundle of one refresh's outputs: processed and raw course lists, processed and raw job
 * lists, a stage number, a job-to-source map, a packet count and a full-refresh flag. equals,
 * hashCode and toString walk the same eight fields in constructor order. A field added later must
 * be handled in all three, or equal results could hash differently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshResult {
    /**
     * courses, jobs and rawJobs have equals and hashCode called on them directly, so they must be
     * non-null.
     */
    public final List courses;

    public final List rawCourses;
    public final ArrayList jobs;
    
    public final ArrayList rawJobs;
    /**
     * May be null: equals compares it with Intrinsics.areEqual, and hashCode counts a null map as
     * 0.
     */
    public final Map jobSources;

    public final long stage;
    public final int packets;

    public final boolean fullRefresh;
    
    /**
     * The arguments put stage before jobSources, unlike the field declarations. That argument
     * order is the order the comparison, hash and text use.
     */
    public RefreshResult(final List course, final List rawCourses, final ArrayList jobs, final ArrayList rawJobs, final long stage, final Map jobSources, final int packets, final boolean fullRefresh) {
        super();

        this.courses = course;
        this.rawCourses = rawCourses;
        this.jobs = jobs;
        this.rawJobs = rawJobs;
        this.stage = stage;
        this.jobSources = jobSources;
        this.packets = packets;
        this.fullRefresh = fullRefresh;
    }
    
    /**
     * Compares courses, rawCourses, jobs, rawJobs, stage, jobSources, packets and fullRefresh in
     * order, stopping at the first difference. rawCourses and jobSources go through
     * Intrinsics.areEqual; the other objects call equals directly.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RefreshResult casted) {
                if (this.courses.equals(casted.courses)) {
                    List ownRawCourses = this.rawCourses;
                    List otherRawCourses = casted.rawCourses;

                    if (Intrinsics.areEqual(ownRawCourses, otherRawCourses)) {
                        ArrayList ownJobs = this.jobs;
                        ArrayList otherJobs = casted.jobs;

                        if (ownJobs.equals(otherJobs)) {
                            ArrayList ownRawJobs = this.rawJobs;
                            ArrayList otherRawJobs = casted.rawJobs;

                            if (ownRawJobs.equals(otherRawJobs)) {
                                long ownStage = this.stage;
                                long otherStage = casted.stage;

                                if (ownStage == otherStage) {
                                    Map ownSources = this.jobSources;
                                    Map otherSources = casted.jobSources;

                                    if (Intrinsics.areEqual(ownSources, otherSources)) {
                                        int ownPackets = this.packets;
                                        int otherPackets = casted.packets;

                                        if (ownPackets == otherPackets) {
                                            boolean ownFull = this.fullRefresh;
                                            boolean otherFull = casted.fullRefresh;

                                            return ownFull == otherFull;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public final int hashCode() {
        // Standard multiply-by-31 fold. Each step adds the next field's hash to the running value
        // and multiplies by 31; a courses hash of 5 starts the fold at 155. rawCourses, stage and
        // packets are folded through helper methods that are given 31 as the multiplier, and the
        // fullRefresh hash is added last without multiplying.
        int v = this.courses.hashCode() * 31;
        int withRawCourses = MessageFormatter.mixListHash(this.rawCourses, v, 31);
        int withJobs = (this.jobs.hashCode() + withRawCourses) * 31;
        int withStage = NumberOutlines.hashLong((this.rawJobs.hashCode() + withJobs) * 31, 31, this.stage);
        // A null jobSources contributes 0 instead of throwing, matching the null-tolerant
        // comparison in equals.
        int withSources = ((this.jobSources == null ? 0 : this.jobSources.hashCode()) + withStage) * 31;
        int withPackets = Helpers.hashInt(this.packets, withSources, 31);
        return Boolean.hashCode(this.fullRefresh) + withPackets;
    }
    
    @Override
    public final String toString() {
        // The label is "Catalog(" rather than the class name, so log output shows that label for
        // these objects.
        String s = "Catalog("
                + "courses=" + this.courses + ", "
                + "rawCourses=" + this.rawCourses + ", "
                + "jobs=" + this.jobs + ", "
                + "rawJobs=" + this.rawJobs + ", "
                + "stage=" + this.stage + ", "
                + "jobSources=" + this.jobSources + ", "
                + "packets=" + this.packets + ", "
                + "fullRefresh=" + this.fullRefresh + ")";

        return s;
    }
}
