package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Runs one of several deferred actions chosen by kind. Each kind casts the stored fields to
 * different types, so the fields must be supplied to match the kind.
 */
public final class TaskRunner2 implements Function0 {
    public final int kind;
    public final Object target;
    public final Object next;
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * This constructor takes its arguments in a different order from the other one. The scope goes
     * into target and next is stored on its own.
     */
    public TaskRunner2(Scope scope, Object primary, Object secondary, Function0 next, LazyValue extra, int kind) {
        this.kind = kind;
        this.target = scope;
        this.primary = primary;
        this.secondary = secondary;
        this.next = next;
        this.extra = extra;
    }

    public TaskRunner2(Object target, Object next, Object primary, Object secondary, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.next = next;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object next = this.next;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object target = this.target;
        switch (kind) {
            /* Left out for now: cases 0-2 (send, a text field's number, feedback) have no caller in the tree and need
               names not in it yet (Sender, Request2, Lookup, Config2, Errors.resolve, Illuminants.open, ActionDispatcher2).
            case 0:
                ((Sender) target).send((Function0) next, (Request2) primary, (String) secondary, (Callback) extra);
                return unit;
            case 1: {
                Scope scope = (Scope) target;
                Function1 function = (Function1) primary;
                Lookup lookup = (Lookup) secondary;
                Function0 onDone = (Function0) next;
                // If the text is not an integer, the scope is left alone and the function is not
                // called. onDone runs either way.
                Integer number = StringsKt.toIntOrNull(((Config2) ((LazyValue) extra).getValue()).content.text);
                if (number != null) {
                    scope.clear();
                    function.invoke(Errors.resolve(number, lookup));
                }
                onDone.invoke();
                return unit;
            }
            case 2: {
                Context context = (Context) target;
                LazyValue state = (LazyValue) next;
                Illuminants.open(context, (PetStatusMonitor) primary, (Source) secondary, (LazyValue) extra, new ActionDispatcher2(13, context, state));
                return unit;
            }
            */
            default: {
                Scope scope = (Scope) target;
                PrefsHolder holder = (PrefsHolder) primary;
                Info info = (Info) secondary;
                Function0 onDone = (Function0) next;
                Counter counter = (Counter) extra;
                scope.dismiss();
                // Career text that cannot be parsed is saved and broadcast as 0.
                Long career = StringsKt.toLongOrNull(info.value);
                long careerValue;
                if (career != null) {
                    careerValue = career;
                } else {
                    careerValue = 0L;
                }

                // When the holder is not ready, nothing is saved or broadcast. The counter still
                // increments and onDone still runs.
                if (holder.isReady()) {
                    ((SharedPreferences) holder.prefs).edit().putLong("work_career", careerValue).apply();
                    holder.notifyChanged();

                    try {
                        Context context = (Context) holder.context;
                        // Sent only to the named package, with the career value as an extra.
                        Intent intent = new Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq").putExtra("action", "setwork");
                        intent.putExtra("career", careerValue);
                        context.sendBroadcast(intent);
                    } catch (Throwable ignored) {
                        // The broadcast is best effort.
                    }
                }

                counter.setIntValue(counter.getIntValue() + 1);
                onDone.invoke();
                return unit;
            }
        }
    }
}
