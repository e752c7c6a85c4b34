/*
 * Runnable whose only supported kind, 1, starts collecting a diagnostic snapshot. It marks
 * collection as in progress, then broadcasts a diag command to the QQ package. The snapshot reply
 * arrives elsewhere and updates the stored text. Any other kind throws
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/*
 * R8 合并的任务（new StartTask(..., kind)），ServiceStarter 交给 Illuminants.start。kind 1：“采集最新快照”——标记采集中
 * （progressState），请 QQ 里的模块把诊断快照交给 App（CMD action=diag，CommandRouter 的 diag 命令）；快照随 STORE
 * 回来（diag_json、diag_at，StoreReceiver 存进 store）。
 */
public final class StartTask implements Runnable {
    public final Context context;
    public final Scope scope;
    public final StoreHandle store;
    public final LazyValue snapshotText;
    public final LazyValue expandedState;
    public final LazyValue progressState;
    public final int kind;

    public StartTask(Context context, Scope scope, StoreHandle store, LazyValue snapshotText, LazyValue expandedState,
            LazyValue progressState, int kind) {
        this.context = context;
        this.scope = scope;
        this.store = store;
        this.snapshotText = snapshotText;
        this.expandedState = expandedState;
        this.progressState = progressState;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new UnsupportedOperationException("StartTask kind " + kind);
        // Set before the broadcast, so it is already true whenever a reply is handled; this method
        // never resets it.
        progressState.setValue(Boolean.TRUE);
        // setPackage limits delivery to the QQ package, so only that app receives the command.
        context.sendBroadcast(new Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq")
                .putExtra("action", "diag"));
    }
}
