package io.github.welmetix.autoqqpet.keepalive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import unnamed.ComposerUtils;

/**
 * 进程级的 QQ 状态接收（应用启动时注册，界面开没开都收）：QQ 每次 STATUS（心跳或状态变化）写进
 * ComposerUtils 的状态字段，供保活服务的状态条/看门狗和主界面读；快照另存进界面 prefs，再发 REFRESH 让界面重读。
 */
public final class StatusReceiver extends BroadcastReceiver {
    public static final String ACTION_STATUS = "io.github.welmetix.autoqqpet.STATUS";
    private static final String UI_PREFS = "autoqqpet_ui";

    /** QQ sends STATUS with setPackage(app), so the receiver is exported. */
    public static void register(Context context) {
        IntentFilter filter = new IntentFilter(ACTION_STATUS);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(new StatusReceiver(), filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(new StatusReceiver(), filter);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_STATUS.equals(intent.getAction())) return;
        ComposerUtils.lastHeartbeatAt = System.currentTimeMillis();
        // QQ reports -1 for "unknown" and 0 for "none"; the readers take 0 for both.
        ComposerUtils.nextWakeAt = Math.max(0L, intent.getLongExtra("next_wake_at", 0L));
        ComposerUtils.overtimeSince = Math.max(0L, intent.getLongExtra("net_bad_at", 0L));
        // Requests failing while the heartbeat lives: QQ is offline since then, the module's latest alert says why.
        ComposerUtils.offlineSince = ComposerUtils.overtimeSince;
        ComposerUtils.autoRunning = intent.getBooleanExtra("auto_on", false);
        String state = intent.getStringExtra("state");
        if (state != null) {
            ComposerUtils.statusText = state;
            ComposerUtils.rawStatus = state;
        }
        String alert = intent.getStringExtra("alert");
        ComposerUtils.reminderText = alert != null ? alert : "";
        ComposerUtils.offlineReason = alert;
        String snapshot = intent.getStringExtra("snapshot");
        if (snapshot != null) {
            ComposerUtils.statusSnapshot = snapshot;
            // The snapshot carries the module's alerts as {"alerts":[{id, text}]}.
            ComposerUtils.alertsJson = snapshot;
            context.getSharedPreferences(UI_PREFS, Context.MODE_PRIVATE).edit().putString("status_snapshot", snapshot).apply();
        }
        context.sendBroadcast(new Intent(KeepAliveService.ACTION_REFRESH).setPackage(context.getPackageName()));
    }
}
