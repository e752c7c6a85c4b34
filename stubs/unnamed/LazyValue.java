// Stand-in for androidx.compose.runtime.MutableState (value read and written by composables).
package unnamed;

public interface LazyValue {
    Object getValue();

    void setValue(Object value);
}
