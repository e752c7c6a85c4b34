package unnamed;

import java.util.Comparator;

import kotlin.text.StringsKt;

/** R8 合并的比较 lambda：按 kind 选排序键。 */
public final class Selector implements Comparator, kotlin.jvm.functions.Function1 {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    /** Leading number of a "seconds…gold" curve point; a point without one sorts first. */
    private static long leadingNumber(String point) {
        int i = 0;
        while (i < point.length() && Character.isDigit(point.charAt(i))) i++;
        Long v = i == 0 ? null : StringsKt.toLongOrNull(point.substring(0, i));
        return v != null ? v : Long.MIN_VALUE;
    }

    /**
     * The predicate kinds (CollectionsKt.filter): 6 keeps the incidents the user has not muted ("id|eventKey" in
     * AutoQqPet.alerts.muted); 12 keeps the day's decision counts above zero.
     */
    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 6: {
                Incident incident = (Incident) o;
                EventLogger alerts = AutoQqPet.alerts;
                return alerts == null || !alerts.muted.containsKey(incident.id + "|" + incident.key);
            }
            case 12: {
                Object v = ((java.util.Map.Entry) o).getValue();
                return v instanceof Number && ((Number) v).intValue() > 0;
            }
            default:
                throw new IllegalStateException("Selector predicate kind " + kind);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 11: // gold curve points, by time
                return Long.compare(leadingNumber((String) a), leadingNumber((String) b));
            case 19: // today's plan slots, by start
                return Long.compare(((ScheduledPlan) a).startAt, ((ScheduledPlan) b).startAt);
            case 26: // ledger entries, by start
                return Long.compare(((ScheduleEntry) a).startMillis, ((ScheduleEntry) b).startMillis);
            default:
                throw new IllegalStateException("Selector kind " + kind);
        }
    }
}
