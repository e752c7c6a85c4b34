/*
 * Bundles many small, unrelated actions behind one Invokable1 and picks one of them by the kind
 * fixed at construction. invoke switches on kind and casts its single argument to the type that
 * branch needs. Most branches perform a side effect and return Unit. The others compute a value: a
 * held value, a boolean, an optional ContextEffect, decoded entity text, a filtered list of
 * text-processing activities, or a masked attribute. Callers must pair each kind with an argument
 * of the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ActionDispatcher3 implements Invokable1 {
    /**
     * Selects the branch of invoke. It is final, so an instance always runs the same branch; every
     * kind from 0 to 28 has its own case, and any other value reaches the default branch.
     */
    public final int kind;

    public ActionDispatcher3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return ((ValueHolder) p1).value;
            case 1: {
                SettingsStore settings = (SettingsStore) p1;
                DispatchCallable block = settings.callable;
                // The callable is optional; when none is set, the call does nothing and still
                // returns Unit.
                if (block != null) {
                    block.invoke();
                }
                return unit;
            }
            case 2: {
                DatabaseHelper store = (DatabaseHelper) p1;
                FrameScheduler owner = store.context;
                try {
                    // Switches running on only when it is off, so repeated calls leave a running
                    // store untouched. Any throwable from the check or the switch is handed to the
                    // owning FrameScheduler's reportError.
                    if (!store.isRunning()) {
                        store.setRunning(true);
                    }
                    return unit;
                } catch (Throwable error) {
                    owner.reportError(error);
                    throw null;
                }
            }
            case 3: {
                DatabaseHelper store = (DatabaseHelper) p1;
                DrawCallback callback = store.callback;
                // A missing callback makes this branch a no-op; otherwise the callback is released
                // through its CallbackHolder view.
                if (callback != null) {
                    ((CallbackHolder) callback).release();
                }
                return unit;
            }
            case 4:
                // Ignores its argument and always answers true.
                return true;
            case 5: {
                MediaEncoder task = (MediaEncoder) p1;
                // Cancels the job only while the task reports itself active, so an idle task is
                // left alone.
                if (task.isActive()) {
                    task.job.cancel();
                }
                return unit;
            }
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            // These six kinds share one action, binding the dialog through PetPrompts.bind.
            case 22: {
                PetDialog dialog = (PetDialog) p1;
                PetPrompts.bind(dialog);
                return unit;
            }
            case 8:
            // Kinds 8 and 12 bind with an explicit index of 0 instead.
            case 12: {
                PetDialog dialog = (PetDialog) p1;
                PetPrompts.bindIndex(dialog, 0);
                return unit;
            }
            case 13: {
                ParentHolder locals = (ParentHolder) p1;
                int flags = LocalsConfig.flags;
                Context context = (Context) Illuminants.readLocal(locals, AndroidLocals.LOCAL_CONTEXT);
                ScreenDensity density = (ScreenDensity) Illuminants.readLocal(locals, UiLocals.LOCAL_DENSITY);
                EffectConfig config = (EffectConfig) Illuminants.readLocal(locals, EffectLocals.LOCAL_CONFIG);
                // Context and density are read unconditionally, but an effect is built only when
                // an EffectConfig local is present; otherwise the branch returns null.
                return config != null ? new ContextEffect(context, density, config.color, config.padding) : null;
            }
            case 14: {
                FrameScheduler node = (FrameScheduler) p1;
                // Kinds 14 to 20 all take a FrameScheduler and do nothing unless it reports ready.
                // Kind 14 requests a remeasure, 15 a relayout, 16 a flush, 17 and 18 unpause, and
                // 19 and 20 disable.
                if (node.isReady()) {
                    FrameScheduler.requestRemeasure(node, false, 7);
                }
                return unit;
            }
            case 15: {
                FrameScheduler node = (FrameScheduler) p1;
                if (node.isReady()) {
                    FrameScheduler.requestRelayout(node, false, 7);
                }
                return unit;
            }
            case 16: {
                FrameScheduler adapter = (FrameScheduler) p1;
                if (adapter.isReady()) {
                    adapter.flush();
                }
                return unit;
            }
            case 17:
            case 18: {
                FrameScheduler adapter = (FrameScheduler) p1;
                if (adapter.isReady()) {
                    adapter.setPaused(false);
                }
                return unit;
            }
            case 19:
            case 20: {
                FrameScheduler adapter = (FrameScheduler) p1;
                if (adapter.isReady()) {
                    adapter.setEnabled(false);
                }
                return unit;
            }
            case 21:
                // Returns the inverse of the argument's active state, boxed as a Boolean.
                return !((Activatable) p1).isActive();
            case 23: {
                ColorTempBuilder builder = (ColorTempBuilder) p1;
                // The base value is set before any entry is added. The entries go in increasing
                // order of their second argument (0, 3900, 4000, 4120), with 0.08 at 4000 between
                // 1.0 entries.
                builder.baseTemp = 4200;
                Float warm = 1.0F;
                builder.add(warm, 0);
                builder.add(warm, 3900);
                builder.add(0.08F, 4000);
                builder.add(warm, 4120);
                return unit;
            }
            case 24:
                // Does nothing beyond returning Unit.
                return unit;
            case 25: {
                // Touches DispatcherDefaults so its static state is initialized.
                ActionDispatcher3 defaults = DispatcherDefaults.DEFAULT;
                return unit;
            }
            case 26: {
                PropertyLoader dispatcher = (PropertyLoader) p1;
                // Refreshes only while attached to a window; a detached loader is skipped.
                if (dispatcher.isAttachedToWindow()) {
                    dispatcher.refresh();
                }
                return unit;
            }
            case 27: {
                Bell session = (Bell) p1;
                // Element 1 of the session's attributes is the entity code that the lookups below
                // work on.
                String code = (String) ((GroupList) session.attributes()).get(1);
                // The switch narrows on String.hashCode and each case confirms with equals, so a
                // code that only shares a hash falls through to the numeric path.
                switch (code.hashCode()) {
                    case 3309:
                        if (code.equals("gt")) {
                            return ">";
                        }
                        break;
                    case 3464:
                        if (code.equals("lt")) {
                            return "<";
                        }
                        break;
                    case 96708:
                        if (code.equals("amp")) {
                            return "&";
                        }
                        break;
                    case 3000915:
                        if (code.equals("apos")) {
                            return "'";
                        }
                        break;
                    case 3482377:
                        if (code.equals("quot")) {
                            return "\"";
                        }
                        break;
                }
                // Numeric entity: "#x" is hexadecimal, otherwise decimal after '#'.
                Object decoded;
                try {
                    int codePoint;
                    // Example: "#x41" drops "#x" and parses 41 in base 16 as 65, and "#65" drops
                    // the '#' and parses 65 in base 10; both yield "A".
                    if (code.startsWith("#x")) {
                        String hex = code.substring(2);
                        RadixChecks.checkRadix(16);
                        codePoint = Integer.parseInt(hex, 16);
                    } else {
                        // Every code not starting with "#x" comes here, so an unknown name such as
                        // "nbsp" parses "bsp" and fails.
                        codePoint = Integer.parseInt(code.substring(1));
                    }
                    // Character.toChars throws for code points outside the Unicode range and
                    // returns a surrogate pair for values above 0xFFFF.
                    char[] chars = Character.toChars(codePoint);
                    decoded = new String(chars);
                } catch (Throwable error) {
                    // The failure is wrapped rather than rethrown so the fallback below can use
                    // it.
                    decoded = new ResultFailure(error);
                }
                String original = session.buffer();
                // On any parse or range failure, the original text from buffer() is returned
                // unchanged.
                return (CharSequence) (decoded instanceof ResultFailure ? original : decoded);
            }
            case 28: {
                Context context = (Context) p1;
                // Asks the package manager, with no query flags, for every activity that handles
                // the PROCESS_TEXT action on text/plain.
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Presized to the query result, which bounds the size after filtering.
                ArrayList<ResolveInfo> handlers = new ArrayList<>(list.size());
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = list.get(index);
                    // Own activities are always kept; others must be exported and their permission granted.
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // A null permission means none is required; a non-null one must yield 0
                        // (PERMISSION_GRANTED) from checkSelfPermission.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    handlers.add(info);
                }
                return handlers;
            }
            default: {
                Bell session = (Bell) p1;
                // Returns element 1 of the session's attributes followed by "=***" and a fixed
                // suffix, so no other part of the session appears in the output.
                return ((GroupList) session.attributes()).get(1) + "=***(\u5df2\u8131\u654f)";
            }
        }
    }
}
