// Stand-in for a Compose default LocalProvider creates (new CounterState(3)): it keeps the number it starts with.
package unnamed;

public final class CounterState {
    public final int count;

    public CounterState(int count) {
        this.count = count;
    }
}
