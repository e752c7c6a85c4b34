// Stand-in for androidx.compose.runtime.MutableIntState (mutableIntStateOf), with the three spellings the files
// use (getIntValue/setIntValue, getCount/setCount, get/set), and the plain int counters the files keep in the same
// class (count); a write through the setters tells the hosts.
package unnamed;

public final class Counter {
    public int count;

    public Counter() {
    }

    public Counter(int value) {
        this.count = value;
    }

    public int getIntValue() {
        return count;
    }

    public void setIntValue(int value) {
        if (count == value) {
            return;
        }
        count = value;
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

    /** getIntValue under its obfuscated spelling (g). */
    public int g() {
        return getIntValue();
    }

    /** MutableIntState.getIntValue under the name PreferencesAccess reads it by (StoreLock.getInt). */
    public int getInt() {
        return getIntValue();
    }
}
