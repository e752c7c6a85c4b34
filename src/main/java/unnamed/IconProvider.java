/*
 * Lazily supplies a value picked by an integer kind. Most kinds build a named icon through
 * IconFactory from a freshly constructed drawing object. The rest read a stored preference, send a
 * broadcast or query the power service. The broadcast and power kinds catch any Throwable from
 * their platform calls, so those failures never reach the caller of invoke.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;

import java.util.Set;
import kotlin.jvm.functions.Function0;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * kind selects what invoke() yields. 0–24 give named icons and 25 throws. 26 gives the saved schedule
 * JSON, 27 sends a settings broadcast, 28 gives screen interactivity. Any other kind gives nv.a.
 */
public final class IconProvider implements Function0 {
    /**
     * Fixed per instance, so a given provider yields the same kind of value on every invoke.
     */
    public final int kind;

    public IconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Starts true, so in kind 28 a missing context, or a service that is not a PowerManager,
        // both report the screen as interactive.
        boolean interactive = true;

        switch (this.kind) {
            case 0:
                // Every icon case constructs a new drawing object on each invoke, from ec0,
                // CommandHandler or fc0. The same integer in different classes is a separate
                // argument, as with ec0(29) here and CommandHandler(29) for "close".
                return IconFactory.create(
                        "power",
                        new ec0(29));
            case 1:
                return IconFactory.create(
                        "calendar",
                        new ec0(2));
            case 2:
                return IconFactory.create(
                        "search",
                        new ec0(18));
            case 3:
                return IconFactory.create(
                        "warning",
                        new ec0(9));
            case 4:
                return IconFactory.create(
                        "briefcase",
                        new ec0(15));
            case 5:
                return IconFactory.create(
                        "signal_off",
                        new ec0(1));
            case 6:
                return IconFactory.create(
                        "clock",
                        new ec0(21));
            case 7:
                return IconFactory.create(
                        "close",
                        new CommandHandler(29));
            case 8:
                return IconFactory.create(
                        "lock",
                        new ec0(0));
            case 9:
                return IconFactory.create(
                        "motion",
                        new ec0(16));
            case 10:
                return IconFactory.create(
                        "palette",
                        new CommandHandler(27));
            case 11:
                return IconFactory.create(
                        "target",
                        new ec0(13));
            case 12:
                return IconFactory.create(
                        "check",
                        new ec0(25));
            case 13:
                return IconFactory.create(
                        "plus",
                        new ec0(28));
            case 14:
                return IconFactory.create(
                        "minus",
                        new ec0(11));
            case 15:
                return IconFactory.create(
                        "compass",
                        new ec0(8));
            case 16:
                return IconFactory.create(
                        "grip",
                        new ec0(23));
            case 17:
                return IconFactory.create(
                        "more",
                        new ec0(7));
            case 18:
                return IconFactory.create(
                        "sliders",
                        new CommandHandler(21));
            case 19:
                return IconFactory.create(
                        "heart",
                        new CommandHandler(25));
            case 20:
                return IconFactory.create(
                        "moon",
                        new CommandHandler(23));
            case 21:
                return IconFactory.create(
                        "bolt",
                        new ec0(4));
            case 22:
                return IconFactory.create(
                        "drop",
                        new CommandHandler(22));
            case 23:
                return IconFactory.create(
                        "flame",
                        new fc0(0));
            case 24:
                return IconFactory.create("coin", new CommandHandler(26));
            case 25:
                // Kind 25 has no fallback value and throws on every invoke.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 26: {
                AppState instance = AppState.INSTANCE;
                // Preferences may be null. A null store or a null stored string both fall back to
                // an empty string, so kind 26 never returns null.
                SharedPreferences preferences = AppState.preferences();
                String schedule = "";
                if (preferences != null) {
                    String string = preferences.getString("schedule_json", "");
                    if (string != null) {
                        schedule = string;
                    }
                }
                return schedule;
            }
            case 27: {
                Context context = BroadcastBridge.context;
                Context target = BroadcastBridge.context;
                // Nothing is sent unless the bridge has a context and its enabled flag is set.
                // Unit.a is returned either way.
                if (target != null && BroadcastBridge.enabled) {
                    try {
                        Set actions = IntentFactory.ACTIONS;
                        // "settings" is the only non-null argument given to the intent factory. A
                        // Throwable from building or sending the intent is dropped.
                        target.sendBroadcast(IntentFactory.create(null, null, null, "settings", null, 23));
                    } catch (Throwable ignored) {
                    }
                }
                return Unit.a;
            }
            case 28: {
                AppState instance = AppState.INSTANCE;
                // The labeled block lets a null context leave early with interactive still true,
                // skipping the service lookup.
                screen: {
                    Object result;
                    try {
                        Context context = AppState.context();
                        if (context == null) {
                            break screen;
                        }
                        // The "power" service is looked up by name. Any object that is not a
                        // PowerManager is treated like no service, leaving interactive at true.
                        Object systemService = context.getSystemService("power");
                        PowerManager manager;
                        if (systemService instanceof PowerManager) {
                            manager = (PowerManager) systemService;
                        } else {
                            manager = null;
                        }
                        if (manager != null) {
                            interactive = manager.isInteractive();
                        }
                        result = interactive;
                    } catch (Throwable error) {
                        // A Throwable from the lookup becomes a Kotlin Result failure instead of
                        // propagating, and is then turned into true below.
                        result = ResultKt.createFailure(error);
                    }
                    // a failed lookup counts as an interactive screen
                    interactive = (Boolean) (result instanceof Result.Failure ? Boolean.TRUE : result);
                }
                return interactive;
            }
            default: {
                lq dispatcher = yg0.a;
                return nv.a;
            }
        }
    }
}
