// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy (equivalent), under the name the decompiled files use.
package unnamed;

public interface Policy {
    boolean equivalent(Object first, Object second);
}
