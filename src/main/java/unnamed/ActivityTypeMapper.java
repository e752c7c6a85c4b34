/*
 * Maps an activity code to an ActivityType2 using only its first four characters. 6100 gives
 * STUDY, 6900 gives PK, 6400 and 6500 both give WORK, 6700 gives ADVENTURE, and anything else
 * gives UNKNOWN.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ActivityTypeMapper {
    public static ActivityType2 fromCode(String code) {
        // A code shorter than four characters gives a shorter prefix that matches no case, so it
        // falls through to UNKNOWN.
        String prefix = StringsKt.take(code, 4);
        // 65535 marks "no match"; it stays set unless both the hash and equals checks succeed,
        // e.g. "610023" takes "6100" and sets 0, which returns STUDY.
        char c = 65535;
        switch (prefix.hashCode()) {
            case 1657339:
                // The equals check guards against another string that happens to share the same
                // hash.
                if (prefix.equals("6100")) {
                    c = 0;
                    break;
                }
                break;
            case 1660222:
                if (prefix.equals("6400")) {
                    c = 2;
                    break;
                }
                break;
            case 1661183:
                if (prefix.equals("6500")) {
                    c = 3;
                    break;
                }
                break;
            case 1663105:
                if (prefix.equals("6700")) {
                    c = 4;
                    break;
                }
                break;
            case 1665027:
                if (prefix.equals("6900")) {
                    c = 1;
                    break;
                }
                break;
        }
        if (c == 0) {
            return ActivityType2.STUDY;
        }
        if (c == 1) {
            return ActivityType2.PK;
        }
        if (c == 2 || c == 3) {
            return ActivityType2.WORK;
        }
        if (c == 4) {
            return ActivityType2.ADVENTURE;
        }
        return ActivityType2.UNKNOWN;
    }
}
