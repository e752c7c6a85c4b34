// Stand-in for the R8-merged interface StatsParser implements (kotlinx.coroutines' SharingStarted command choice,
// with a stage and a priority), under the name the decompiled files use.
package unnamed;

public interface m92 {
    VectorValue selectDefault(long subscribersCount, VectorValue ordinaryState, VectorValue shareWhileSubscribed, VectorValue shareWhileSubscribedInitially);

    VectorValue selectState(long subscribersCount, VectorValue ordinaryState, VectorValue shareWhileSubscribed, VectorValue shareWhileSubscribedInitially);

    int getStage();

    int getPriority();
}
