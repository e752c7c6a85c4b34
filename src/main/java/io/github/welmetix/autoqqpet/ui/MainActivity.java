/*
 * Hosts the Compose UI and connects it to a live status source and a permission gate. On the first
 * creation in a process, it migrates theme keys in the autoqqpet_ui preferences and registers the
 * theme listener; later instances reuse the static ThemePrefs. onStart registers the status and
 * refresh receivers and the preference listeners of the status source, guarded by its registered
 * flag. onStop undoes that same set, so the two must stay paired. The UI content calls back into
 * the activity to request the notification permission and to finish the app.
 */
package io.github.welmetix.autoqqpet.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.juwanh.autoqqpet.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityAction;
import unnamed.AppNavigator;
import unnamed.ComposeEmpty;
import unnamed.ComposeHostView;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerUtils;
import unnamed.ContentBody;
import unnamed.Counter;
import unnamed.CourseFetcher;
import unnamed.EdgeToEdge;
import unnamed.InsetSpec;
import unnamed.JobStatusReceiver;
import unnamed.LayoutDefaults;
import unnamed.LifecycleLookup;
import unnamed.LifecycleOwner2;
import unnamed.MainCompanion;
import unnamed.NotificationChecker;
import unnamed.PermissionGate;
import unnamed.PetComposeUtils;
import unnamed.PetStatusMonitor;
import unnamed.PreferenceListener;
import unnamed.SavedStateOwnerHelper;
import unnamed.PreferenceStore;
import unnamed.Theme;
import unnamed.ThemePrefs;
import unnamed.ViewModelOwnerHelper;

/**
 * 主界面：Compose 宿主。负责主题设置的迁移、通知权限请求，以及在 onStart / onStop 注册与注销状态源。
 */
public final class MainActivity extends LifecycleOwner2 {
    public static final int $stable = 8;
    public static final String PREFS = "autoqqpet_ui";
    public static final String KEY_NOTICE_SEEN = "notice_seen";
    public static final MainCompanion Companion = new MainCompanion();

    /** 活状态源 */
    private PetStatusMonitor live;
    /** 权限闸 */
    private PermissionGate gate;
    /** 底栏导航状态 */
    private final AppNavigator navigator = new AppNavigator();
    private boolean asked; // 通知权限已问过一次

    /**
     * Public bridges to the private lambda bodies: renderContent draws the screen, finishApp calls
     * finishAffinity, and requestNotifPermission runs the permission check.
     */
    public static Unit renderContent(MainActivity activity, Composer composer, int changed) {
        return onCreate$lambda$1(activity, composer, changed);
    }

    public static Unit finishApp(MainActivity activity) {
        return onCreate$lambda$1$0$0(activity);
    }

    public static Unit requestNotifPermission(MainActivity activity) {
        return onCreate$lambda$0(activity);
    }

    private static final Unit onCreate$lambda$0(MainActivity activity) {
        activity.ensureNotifPermission();
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$1(MainActivity activity, Composer composer, int changed) {
        // The low two bits of changed decide the work: needsWork is false only when they equal 2,
        // and forced is bit 0. Example: changed 2 gives needsWork false and forced 0, so shouldRun
        // may skip the group; 0 or 3 give needsWork true.
        boolean needsWork = (changed & 3) != 2;
        int forced = changed & 1;
        ComposerImpl recorder = (ComposerImpl) composer;
        if (recorder.shouldRun(forced, needsWork)) {
            PetStatusMonitor live = activity.live;
            AppNavigator navigator = activity.navigator;
            PermissionGate gate = activity.gate;
            boolean activityChanged = recorder.changed(activity);
            // The callback is cached in a composer slot and rebuilt only when the activity changed
            // or the slot is still empty, so recompositions pass the same instance.
            Object slot = recorder.nextSlot();
            if (activityChanged || slot == ComposeEmpty.EMPTY) {
                slot = new ActivityAction(activity, 5);
                recorder.updateSlot(slot);
            }
            // The activity's fields are read at composition time, so live and gate must be
            // assigned in onCreate before the content is set, as done below.
            PetComposeUtils.appContent(live, navigator, gate, (Function0) slot, recorder, 520);
        } else {
            recorder.skipGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$1$0$0(MainActivity activity) {
        activity.finishAffinity();
        return Unit.INSTANCE;
    }

    @Override public void onCreate(Bundle b) {
        // Edge-to-edge is set up before super.onCreate, and both bars use the same dark-mode
        // detector.
        Function1 topSlot = InsetSpec.DETECT_DARK_MODE;
        InsetSpec statusBar = new InsetSpec(0, 0, 0, topSlot);
        Function1 bottomSlot = InsetSpec.DETECT_DARK_MODE;
        EdgeToEdge.enable(this, statusBar,
                new InsetSpec(EdgeToEdge.startValue, EdgeToEdge.endValue, 0, bottomSlot));
        super.onCreate(b);
        // 主题设置只在进程内首次载入时迁移一次
        if (ThemePrefs.prefs == null) {
            SharedPreferences p = getApplicationContext().getSharedPreferences(PREFS, MODE_PRIVATE);
            ThemePrefs.prefs = p;
            int fix = 0; SharedPreferences.Editor e = p.edit();
            // fix counts pending edits, so apply runs only when something changed.
            if (p.contains("ui_dynamic_color"))      { e.remove("ui_dynamic_color"); fix++; }    // 作废键
            String th = p.getString("ui_theme_accent", null);
            // A stored accent that parse maps to a different key is unknown, so it is reset to the
            // default.
            if (th != null && !Intrinsics.areEqual(Theme.Companion.parse(th).getKey(), th)) {
                e.putString("ui_theme_accent", Theme.getDefault().getKey()); fix++;
            }
            // 未设或仍是 TEAL 时改为 OCEAN，只做一次
            if (!p.getBoolean("ui_ocean_default_v21", false)) {
                if (th == null || th.equals(Theme.TEAL.getKey())) {
                    e.putString("ui_theme_accent", Theme.OCEAN.getKey());
                }
                e.putBoolean("ui_ocean_default_v21", true); fix++;
            }
            if (fix > 0) e.apply();
            // Loaded after the migration so the holder sees the corrected values, then registered
            // to follow later changes.
            ThemePrefs.loadThemeSettings(p);
            p.registerOnSharedPreferenceChangeListener(ThemePrefs.themeHolder);
        }
        // Both are created before the content below, which reads them through renderContent.
        this.live = new PetStatusMonitor(this);
        this.gate = new PermissionGate(this, new ActivityAction(this, 6));

        ContentBody content = new ContentBody(1233107469, true, new CourseFetcher(20, this));
        ViewGroup.LayoutParams params = LayoutDefaults.PARAMS;
        View existing = ((ViewGroup) getWindow().getDecorView()
                .findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView actual = existing instanceof ComposeHostView ? (ComposeHostView) existing : null;
        if (actual != null) {
            // 已有 Compose 宿主时直接换内容
            actual.setParentCompositionContext(null);
            actual.setContent(content);
            return;
        }
        ComposeHostView compose = new ComposeHostView(this);
        compose.setParentCompositionContext(null);
        compose.setContent(content);
        View decorView = getWindow().getDecorView();
        // The view tree owners are tagged on the decor view only when missing, so the host view
        // can find this activity as its lifecycle, view-model-store and saved-state owner.
        if (LifecycleLookup.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwnerHelper.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerHelper.findOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(compose, params);
    }

    /** Android 13 及以上未授予通知权限时，请求一次。 */
    private void ensureNotifPermission() {
        int sdk = Build.VERSION.SDK_INT;
        // On API 33 and above, the checkPermission result decides, and a non-zero result means not
        // granted. The asked flag limits the request to once per activity instance, so later
        // onResume calls do not prompt again.
        if (sdk >= 33 && (sdk < 33
                && TextUtils.equals("android.permission.POST_NOTIFICATIONS", "android.permission.POST_NOTIFICATIONS")
                ? new NotificationChecker(this).manager.areNotificationsEnabled() ? 0 : -1
                : checkPermission("android.permission.POST_NOTIFICATIONS", android.os.Process.myPid(),
                        android.os.Process.myUid())) != 0 && !asked) {
            asked = true;
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 100);
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The notification check runs only while the gate reports its permission as granted.
        if ((Boolean) gate.granted.getValue()) {
            ensureNotifPermission();
        }
    }

    /** 注册状态广播与设置监听，刷新状态并重新检查权限。 */
    @Override public void onStart() {
        super.onStart();
        PreferenceListener listener = live.prefsListener;
        JobStatusReceiver refreshReceiver = live.refreshReceiver;
        JobStatusReceiver statusReceiver = live.statusReceiver;
        Context appContext = live.context;
        // The registered flag prevents a second registration when onStart runs again without an
        // onStop in between.
        if (!live.registered) {
            live.registered = true;
            int sdk = Build.VERSION.SDK_INT;
            int refreshFlags = 0;
            // On API 33 and above, registerReceiver needs an export flag: 2 is RECEIVER_EXPORTED
            // for the status receiver, and 4 is RECEIVER_NOT_EXPORTED for the refresh receiver.
            int statusFlags = sdk >= 33 ? 2 : 0;
            if (sdk >= 33) {
                refreshFlags = 4;
            }
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction("io.github.welmetix.autoqqpet.STATUS");
                filter.addAction("io.github.welmetix.autoqqpet.JOBS");
                if (sdk >= 33) {
                    // The status receiver takes both the STATUS and JOBS actions.
                    appContext.registerReceiver(statusReceiver, filter, statusFlags);
                } else {
                    appContext.registerReceiver(statusReceiver, filter);
                }
            } catch (Throwable e) {
                // 注册失败时忽略
            }
            try {
                IntentFilter filter = new IntentFilter("io.github.welmetix.autoqqpet.REFRESH");
                if (Build.VERSION.SDK_INT >= 33) {
                    appContext.registerReceiver(refreshReceiver, filter, refreshFlags);
                } else {
                    appContext.registerReceiver(refreshReceiver, filter);
                }
            } catch (Throwable e) {
                // 注册失败时忽略
            }
            ((SharedPreferences) live.uiPrefs.prefs).registerOnSharedPreferenceChangeListener(listener);
            // The same listener watches both the UI preferences and the store preferences.
            PreferenceStore.getStorePrefs(appContext).registerOnSharedPreferenceChangeListener(listener);
            // Posting the poll task starts polling on the main handler; onStop removes it again.
            live.mainHandler.post(live.pollTask);
        }
        // The refresh and the counter bump run on every start, even when already registered.
        live.refresh();
        // 计数 +1，令依赖它的界面重绘
        Counter store = live.store;
        store.setIntValue(store.getIntValue() + 1);
        // The gate's granted state is read again on each start, and onResume then relies on it.
        boolean granted = ComposerUtils.isGranted(gate.context);
        gate.granted.setValue(granted);
    }

    /** 注销 onStart 中注册的广播与监听。 */
    @Override public void onStop() {
        super.onStop();
        PreferenceListener listener = live.prefsListener;
        Handler handler = live.mainHandler;
        Context appContext = live.context;
        if (!live.registered) {
            return;
        }
        live.registered = false;
        // Both the poll task and backoffPolicy are removed, so no scheduled callback runs after
        // stop.
        handler.removeCallbacks(live.pollTask);
        handler.removeCallbacks(live.backoffPolicy);
        try {
            // Unregister failures are swallowed, which also covers a receiver whose registration
            // failed in onStart.
            appContext.unregisterReceiver(live.statusReceiver);
        } catch (Throwable e) {
            // 未注册时忽略
        }
        try {
            appContext.unregisterReceiver(live.refreshReceiver);
        } catch (Throwable e) {
            // 未注册时忽略
        }
        ((SharedPreferences) live.uiPrefs.prefs).unregisterOnSharedPreferenceChangeListener(listener);
        PreferenceStore.getStorePrefs(appContext).unregisterOnSharedPreferenceChangeListener(listener);
    }
}
