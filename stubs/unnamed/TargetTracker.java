// Stand-in for the holder ValueMatcher compares: the key it expects and the state whose entry's key it checks.
package unnamed;

public class TargetTracker {
    public EntryKey expected;
    public final LiveStateHolder state = new LiveStateHolder(null);
}
