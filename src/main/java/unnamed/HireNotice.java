/*
 * Immutable record of one hire event; toString lists name, uin and timestamp in that order.
 */
package unnamed;

/** 一条被雇佣记录：雇主 uin、昵称（可为空）与时刻（毫秒）。 */
public final class HireNotice {
    public final String employerUin;
    public final String employer;
    public final long timestamp;

    public HireNotice(String employerUin, String employer, long timestamp) {
        this.employerUin = employerUin;
        this.employer = employer;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // A null employer prints as "null" through string concatenation.
        return "HireNotice(employer=" + employer + ", uin=" + employerUin + ", timestamp=" + timestamp + ")";
    }
}
