/*
 * Receives broadcasts in one of three modes chosen by kind. Kinds 0 and 1 forward an intent to
 * CommandRouter.dispatch only when its action matches that kind's fixed action string. Any other
 * kind accepts an intent only from one fixed sender. It then merges a settings JSON snapshot into
 * the local SharedPreferences store, or sends the local copy back when that copy is newer, and
 * keeps pending daily and friends JSON in BroadcastHelper. It also merges a work catalog, then
 * releases waiters on BroadcastHelper.ready, calling BroadcastHelper.store when settings were
 * written.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;

import org.json.JSONObject;

public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int kind;

    public AppBroadcastReceiver(int k) {
        super();
        this.kind = k;
    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        try {
	switch (this.kind) {
	
        case 0: {
	
        // A null intent gives a null action, which fails the match, so nothing is dispatched.
        String action = (intent != null) ? intent.getAction() : null;
        if (ComposeUtils2.safeEquals(action, "io.github.welmetix.autoqqpet.CMD")) {
            CommandRouter.dispatch(intent);
        }
        return;
    	 }
        case 1: {
	
        String action = (intent != null) ? intent.getAction() : null;
        if (ComposeUtils2.safeEquals(action, "io.github.welmetix.autoqqpet.TICK")) {
            CommandRouter.dispatch(intent);
        }
        return;
    	}
    	default: {
        // Both arguments must be non-null here; getClass throws NullPointerException on null.
        ctx.getClass();
        intent.getClass();
	
        String from = intent.getStringExtra("from");

        if (!ComposeUtils2.safeEquals(from, "com.juwanh.autoqqpet")) return;

        // Set only when at least one setting is written; it later decides whether the callback
        // runs.
        boolean applied = false;

        // 1) 主存设置快照（__at 比较决定回不回灌）
        String settingsJson = intent.getStringExtra("settings_json");
        if (settingsJson != null) {
            SharedPreferences store = ctx.getSharedPreferences("autoqqpet_settings", 0);

            // A JSON parse failure is captured as a Result failure and treated as an empty object,
            // so incomingAt becomes 0.
            Object parsed;
            try {
                parsed = new JSONObject(settingsJson);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            JSONObject remote = parsed instanceof Result.Failure ? new JSONObject() : (JSONObject) parsed;
        
            long incomingAt = remote.optLong("__at", 0L);
            long localAt = store.getLong("__at", 0L);
            // Example: localAt 0 means nothing is stored yet, so any snapshot counts as fresh;
            // with localAt 500, incomingAt 600 or 500 is fresh, while 400 or 0 is not.
            boolean fresh = (localAt <= 0L) || (incomingAt > 0L && incomingAt >= localAt);
        
            if (!fresh) {
                // 本地更新：不回灌，改为上交本地这份
                BroadcastHelper.version++;
                Log.i("Autoqqpet/" + "SideStore", "\ud83d\uddc2 \u4e3b\u5b58\u56de\u4fe1\u6bd4\u672c\u5730\u65e7\uff08" + incomingAt + " < " + localAt + "\uff09\uff0c\u4e0d\u56de\u704c\uff1b\u6539\u4e3a\u4e0a\u4ea4\u672c\u5730\u8fd9\u4efd");
                BroadcastHelper.sendSnapshot(store);
            } else {
                final SharedPreferences.Editor ed = store.edit();
                // Stored values are read once before the loop so each key is compared with what is
                // on disk, not with pending edits.
                Map<String, ?> local = store.getAll();
                int n = 0;
        
                Iterator<String> keys = remote.keys();
				keys.getClass();
                while (keys.hasNext()) {
                    String k = keys.next();
        
                    // The timestamp is skipped here and written separately below, only when newer.
                    if (ComposeUtils2.safeEquals(k, "__at")) continue;
        
                    Object v = remote.get(k);
        
                    // 已是同值就别重写
                    if (v instanceof Boolean bv) { Object lv = local.get(k); if (lv instanceof Boolean lb && ComposeUtils2.safeEquals(lb, bv)) continue; }
                    else if (v instanceof String sv) { Object lv = local.get(k); if (lv instanceof String ls && ComposeUtils2.safeEquals(ls, sv)) continue; }
                    else if (v instanceof Number nv) { Object lv = local.get(k); if (lv instanceof Number ln && ln.longValue() == nv.longValue()) continue; }
        
					k.getClass();
                    SettingDefinition def = AppSettings.find(k);
                    // Known settings are written through AppSettings.writeValue and counted only
                    // when it returns true.
                    if (def != null) { ed.getClass(); if (AppSettings.writeValue(ed, def, v)) n++; continue; }
        
                    // Keys in PreferenceStore.longKeys are stored as long even when the JSON gives
                    // an Integer.
                    if (PreferenceStore.longKeys.contains(k) && v instanceof Number lrv) { ed.putLong(k, lrv.longValue()); n++; continue; }
        
                    // Other values keep their JSON type; doubles, nested objects and arrays are
                    // skipped and not counted.
                    if (v instanceof Integer iv) ed.putInt(k, iv);
                    else if (v instanceof Long lv2) ed.putLong(k, lv2);
                    else if (v instanceof Boolean bv2) ed.putBoolean(k, bv2);
                    else if (v instanceof String sv2) ed.putString(k, sv2);
                    else continue;
        
                    n++;
                }

                // Example: incomingAt 600 over localAt 500 stores 600; equal stamps leave the
                // stored stamp untouched.
                if (incomingAt > localAt) ed.putLong("__at", incomingAt);
        
                // apply runs only when something changed, so an identical snapshot causes no
                // write.
                if (n > 0 || incomingAt > localAt) ed.apply();
                if (n > 0) {
					String v = Strings.wrapNumber(n, "\ud83d\uddc2 \u4e3b\u5b58\u91cc\u6709 ", " \u9879\u8bbe\u7f6e\u6bd4\u672c\u5730\u65b0\uff0c\u5df2\u704c\u56de");
					Log.i("Autoqqpet/" + "SideStore", v);
					applied = true;
				}
            }
        }
        
		// 2) daily_json
        String daily = intent.getStringExtra("daily_json");
        // Kept as raw strings for later use; they are not parsed here.
        if (daily != null) BroadcastHelper.pendingDaily = daily;

        // 3) friends_json
        String friends = intent.getStringExtra("friends_json");
        if (friends != null) BroadcastHelper.pendingFriends = friends;

        // 4) 打工目录
        String careers = intent.getStringExtra("work_catalog");
        if (careers != null) {
            Object merged;
            try {
                merged = AutoQqPet.mergeCareerSnapshot(careers);
            } catch (Throwable e) {
                merged = ResultKt.createFailure(e);
            }
            // A failed merge or a count of zero or less logs nothing.
            int got = !(merged instanceof Result.Failure) ? ((Number)merged).intValue() : 0;
            if (got > 0) {
				String v = Strings.wrapNumber(got, "\ud83d\udcbc \u7528\u6a21\u5757 App \u7684\u6253\u5de5\u76ee\u5f55\u8865\u4e86 ", " \u4e2a\u804c\u4e1a\u7684\u5c97\u4f4d\u7f13\u5b58");
				Log.i("Autoqqpet/" + "SideStore", v);
			}
        }
        
		// 5) 放行等待者；有回灌时通知回调
        BroadcastHelper.restored = true;
        BroadcastHelper.ready.countDown();
        if (applied) {
			// Failures inside the callback are swallowed so they cannot break the receiver.
			try {
				DispatchCallable cb = BroadcastHelper.store;
				if (cb != null) {
					cb.invoke();
				}
			} catch (Throwable e) {}
		}
        
        break;
    		}
		}
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the JSON calls pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
