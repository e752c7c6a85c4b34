/*
 * Adapts one callback to one of two actions chosen by kind: kind 0 logs a string to the owner's
 * event log, and any other kind passes a Request's payload to the owner's handler and returns its
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final ActionOwner owner;
    public final int kind;

    public ActionHandler(ActionOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
            String commentary = (String) value;
            // Calling getClass throws NullPointerException on a null value before it is used.
            commentary.getClass();
            EventLogger.addEntry(this.owner.eventLog, "care_blocked", commentary, null, null, 28);
            return Unit.INSTANCE;
            case 1:
            Request request = (Request) value;
                request.getClass();
                return this.owner.handler.handle(request.payload);
            
            default:
                request = (Request) value;
                request.getClass();
                return this.owner.handler.handle(request.payload);
        }
    }
}
