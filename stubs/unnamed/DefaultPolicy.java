// Stand-in for androidx.compose.runtime's default SnapshotMutationPolicy object (structural equality).
package unnamed;

public final class DefaultPolicy implements Policy {
    @Override
    public boolean equivalent(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
