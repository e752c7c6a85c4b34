/*
 * Fills the ProtoWriter passed to invoke with one event record, and kind picks one of two layouts.
 * Both layouts write an event code in field 1, the pet id from event.transport in field 2, an
 * empty string in field 3, an optional nested message built from extra in field 4, the JobEntry
 * name in field 6 and the value 2 in field 100. They differ only in the code and in how field 7 is
 * written. The getClass() calls throw NullPointerException when obj is null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyticsEventWriter implements Function1 {
    public final PetClient event;
    public final Pair extra;
    public final JobEntry info;
    public final int kind;

    public AnalyticsEventWriter(PetClient event, Pair extra, JobEntry info, int kind) {
        this.kind = kind;
        this.event = event;
        this.extra = extra;
        this.info = info;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        // Kind 0 writes code 6400 and always writes field 7. Any other kind writes 6700 and writes
        // field 7 only when subEventType is positive, so 0 or a negative value leaves the field
        // out.
        switch (this.kind) {
            case 0:
                ProtoWriter writer = (ProtoWriter) obj;
                writer.getClass();
                writer.addVarint(1, 6400L);
                writer.addString(2, this.event.transport.petId);
                writer.addString(3, "");
                Pair extra = this.extra;
                if (extra != null) {
                    writer.addMessage(4, new MessageBuilder(26, extra));
                }
                JobEntry info = this.info;
                writer.addString(6, info.name);
                writer.addVarint(7, info.subEventType);
                writer.addVarint(100, 2L);
                return unit;
            default:
                ProtoWriter writer2 = (ProtoWriter) obj;
                writer2.getClass();
                writer2.addVarint(1, 6700L);
                writer2.addString(2, this.event.transport.petId);
                writer2.addString(3, "");
                Pair extra2 = this.extra;
                if (extra2 != null) {
                    writer2.addMessage(4, new MessageBuilder(26, extra2));
                }
                JobEntry info2 = this.info;
                writer2.addString(6, info2.name);
                long timestamp = info2.subEventType;
                if (timestamp > 0) {
                    writer2.addVarint(7, timestamp);
                }
                writer2.addVarint(100, 2L);
                return unit;
        }
    }
}
