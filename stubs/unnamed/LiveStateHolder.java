// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (mutableStateOf): a value that tells the hosts
// when it is written; they recompose on the main looper.
package unnamed;

import java.util.Objects;

public class LiveStateHolder implements LazyValue, cw1 {
    private volatile Object value;

    public LiveStateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        ComposeHostView.stateChanged();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
