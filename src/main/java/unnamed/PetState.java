/*
 * Immutable snapshot of the home page state; each refresh builds a whole new instance rather than
 * changing fields. It covers whether the module is active, readiness and the auto switch, the
 * training attribute and mode key, the timing of heartbeat, last action and going offline, the
 * current task and sync phase, today's counters, plans, the raw heartbeat map, the full snapshot,
 * and the adventure and optimize targets. INITIAL is the value shown before the first refresh.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/* 主页的界面状态（PetStatusMonitor.buildState 每次刷新时整体重建）。 */
public final class PetState {
    /**
     * Starting state: module status unknown (null), not ready, not enabled, mode "auto", every
     * timestamp 0, sync CHECKING, an empty plan list and an empty heartbeat map, and optimize
     * target "attr".
     */
    public static final PetState INITIAL = new PetState(null, false, false, "", "auto", null, 0L, 0L, 0L, null, null,
            SyncState.CHECKING, null, CollectionsKt.emptyList(), MapsKt.emptyMap(), 0L, null, "", "attr");

    /** null：还在确认模块是否生效。 */
    public final Boolean moduleOn;
    public final boolean ready;
    public final boolean enabled;
    public final String trainingAttribute;
    public final String modeKey;
    public final String rawStatus;
    public final long heartbeatAt;
    public final long lastActionAt;
    public final long offlineSince;
    public final String offlineReason;
    public final ScheduledTask currentTask;
    public final SyncState syncState;
    public final PetStats stats;
    /**
     * Raw list that holds whatever plan entries the refresh put in it, or an empty list in
     * INITIAL.
     */
    public final List plans;
    /**
     * Raw heartbeat key/value map. heartbeatDataAt records when it was captured, and both are 0
     * and empty until the first heartbeat.
     */
    public final Map heartbeat;
    public final long heartbeatDataAt;
    public final FullSnapshot snapshot;
    public final String adventureTarget;
    public final String optimizeTarget;

    public PetState(Boolean moduleOn, boolean ready, boolean enabled, String trainingAttribute, String modeKey,
            String rawStatus, long heartbeatAt, long lastActionAt, long offlineSince, String offlineReason,
            ScheduledTask currentTask, SyncState syncState, PetStats stats, List plans, Map heartbeat,
            long heartbeatDataAt, FullSnapshot snapshot, String adventureTarget, String optimizeTarget) {
        this.moduleOn = moduleOn;
        this.ready = ready;
        this.enabled = enabled;
        this.trainingAttribute = trainingAttribute;
        this.modeKey = modeKey;
        this.rawStatus = rawStatus;
        this.heartbeatAt = heartbeatAt;
        this.lastActionAt = lastActionAt;
        this.offlineSince = offlineSince;
        this.offlineReason = offlineReason;
        this.currentTask = currentTask;
        this.syncState = syncState;
        this.stats = stats;
        this.plans = plans;
        this.heartbeat = heartbeat;
        this.heartbeatDataAt = heartbeatDataAt;
        this.snapshot = snapshot;
        this.adventureTarget = adventureTarget;
        this.optimizeTarget = optimizeTarget;
    }

    /** 宠物动画的神态：醒着（关于页的宠物）。 */
    public static final String AWAKE = "awake";
}
