/*
 * Carries one value supplied for a key, along with its policy, an optional action, and override
 * and constant flags; resolveValue returns null for constant entries and the stored value
 * otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProvidedValue {
    public final Object value;
    public final Policy policy;
    public final Function1 action;
    public final boolean isOverride;


    public final boolean isConstant;
    public final StateRequestFactory key;

    /**
     * The only non-final field; the constructor sets it to true.
     */
    public boolean isValid;

    
    public final Object resolveValue() {
        if (this.isConstant) {
            return null;
        }
        Object amount = this.value;
        if (amount != null) {
            return amount;
        } else {
            // A non-constant entry with a null value is reported through the ColorFunction helpers
            // with this message.
            ColorFunction.throwIllegalState("Unexpected form of a provided value");
            ColorFunction.throwUnsupported();
            return null;
        }
    }


    public ProvidedValue(StateRequestFactory key, Object value, boolean constant, Policy policy, Function1 action, boolean isOverride) {
        this.key = key;
        this.isConstant = constant;
        this.policy = policy;
        this.action = action;
        this.isOverride = isOverride;
        this.value = value;
        isValid = true;
    }


	
}
