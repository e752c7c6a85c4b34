/*
 * Computes today's epoch day in a fixed zone. INSTANCE is the same object as SYSTEM, and
 * currentEpochDay only delegates to today.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;

/** 按时区算“今天”（纪元日）：SYSTEM 用系统时区，TIME_ZONE_UTC_8 固定东八区。 */
public final class DayClock {
    /**
     * systemDefault() runs once, at class initialisation, so a later change of device zone does
     * not reach SYSTEM or INSTANCE.
     */
    public static final DayClock SYSTEM = new DayClock(ZoneId.systemDefault());
    public static final DayClock TIME_ZONE_UTC_8 = new DayClock(ZoneOffset.ofHours(8));
    public static final DayClock INSTANCE = SYSTEM;

    public final ZoneId zone;

    public DayClock(ZoneId zone) {
        this.zone = zone;
    }

    /** 今天的纪元日。 */
    public int today() {
        // now(zone) reads the current clock in this zone, so one instant can fall on different
        // days for SYSTEM and TIME_ZONE_UTC_8.
        return (int) LocalDate.now(zone).toEpochDay();
    }

    public int currentEpochDay() {
        return today();
    }
}
