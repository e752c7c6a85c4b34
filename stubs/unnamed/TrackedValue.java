// Stand-in for the value a TargetTracker's state holds (its entry).
package unnamed;

public class TrackedValue {
    public TrackedEntry entry;
}
