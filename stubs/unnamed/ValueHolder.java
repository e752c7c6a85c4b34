// Stand-in for a Compose state/value holder (value, label; currentValue reads it), under the name the decompiled files use.
package unnamed;

public class ValueHolder {
    public Object value;
    public String label;

    public Object currentValue() {
        return value;
    }
}
