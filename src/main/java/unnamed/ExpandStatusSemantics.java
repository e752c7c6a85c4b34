/*
 * Adds accessibility actions to a semantics builder for a component whose state is held in
 * state.d. When enabled is false nothing is added. Otherwise an expand action labelled expandLabel
 * is always added, plus at most one more action chosen from the current value of that state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ExpandStatusSemantics implements Function1 {
    public final boolean enabled;
    public final ns1 state;
    public final String expandLabel;
    public final String collapseLabel;
    public final String toggleLabel;
    public final Function0 onExpand;
    public final cu onToggle;

    public ExpandStatusSemantics(boolean enabled, ns1 state, String expandLabel, String collapseLabel, String toggleLabel, Function0 onExpand, cu onToggle) {
        this.enabled = enabled;
        this.state = state;
        this.expandLabel = expandLabel;
        this.collapseLabel = collapseLabel;
        this.toggleLabel = toggleLabel;
        this.onExpand = onExpand;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object semanticsBuilder) {
        ns1 state = this.state;
        g4 holder = state.d;
        pp1 properties = (pp1) semanticsBuilder;
        if (this.enabled) {
            tw0 action = new tw0(this.onExpand, 1);
            KProperty[] propertyRefs = np1.a;
            properties.a(cp1.v, new e1(this.expandLabel, action));

            os1 value = (os1) holder.g.getValue();
            os1 partiallyExpanded = os1.PartiallyExpanded;
            cu onToggle = this.onToggle;
            // When the current value is PartiallyExpanded, a collapse action labelled
            // collapseLabel is added. Otherwise the toggle action is added only if the map from
            // holder.d() has a PartiallyExpanded key, so a state without that key gets neither
            // action.
            if (value == partiallyExpanded) {
                ve expandOp = new ve(state, onToggle, state, 11);
                properties.a(cp1.t, new e1(this.collapseLabel, expandOp));
            } else if (holder.d().a.containsKey(partiallyExpanded)) {
                u4 toggle = new u4(23, state, onToggle);
                properties.a(cp1.u, new e1(this.toggleLabel, toggle));
            }
        }
        return Unit.INSTANCE;
    }
}
