// Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf), with the three spellings the files
// use (getIntValue/setIntValue, getCount/setCount, get/set); a write tells the hosts.
package unnamed;

public final class Counter {
    private volatile int value;

    public Counter(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    public void setIntValue(int value) {
        if (this.value == value) {
            return;
        }
        this.value = value;
        ComposeHostView.stateChanged();
    }

    public int getCount() {
        return getIntValue();
    }

    public void setCount(int value) {
        setIntValue(value);
    }

    public int get() {
        return getIntValue();
    }

    public void set(int value) {
        setIntValue(value);
    }
}
