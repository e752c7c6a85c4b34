// Stands for androidx.compose.runtime.MutableIntState (and the plain int counters the files keep in
// the same class): one int under the three spellings callers use.
package unnamed;

public final class Counter {
    public int count;

    public Counter() {}

    public Counter(int value) { this.count = value; }

    public int getIntValue() { return count; }
    public void setIntValue(int value) { count = value; }
    public int getCount() { return count; }
    public void setCount(int value) { count = value; }
    public int get() { return count; }
    public void set(int value) { count = value; }
}
