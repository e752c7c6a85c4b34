package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

/**
 * Implements FriendSettings over the UI prefs holder taken from a PetStatusMonitor. The three
 * getters read that holder's SharedPreferences. Roster updates, event dispatch, dialog display and
 * message posting each forward to one collaborator given at construction.
 */
public final class PreferencesAccess implements FriendSettings {
    public final Function1 onEvent;
    public final LazyValue stateHolder;
    public final LazyValue rosterState;
    public final MessageSink sink;
    public final Context context;
    public final PrefsHolder prefs;

    public PreferencesAccess(Context context, PetStatusMonitor ps, Function1 onEvent, LazyValue lazyVal, LazyValue rosterState, MessageSink sink) {
        this.onEvent = onEvent;
        this.stateHolder = lazyVal;
        this.rosterState = rosterState;
        this.sink = sink;
        this.context = context;
        this.prefs = ps.uiPrefs;
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        // A null key throws NullPointerException before any lookup.
        key.getClass();
        PrefsHolder prefsStore = this.prefs;
        prefsStore.getClass();
        ((Counter) prefsStore.counter).getInt();
        // The holder's counter is read just before each lookup, and that value is not used.
        return ((SharedPreferences) prefsStore.prefs).getBoolean(key, defaultValue);
    }

    @Override
    public final String getString(String key, String default2) {
        key.getClass();
        PrefsHolder prefsStore = this.prefs;
        prefsStore.getClass();
        ((Counter) prefsStore.counter).getInt();
        String value = ((SharedPreferences) prefsStore.prefs).getString(key, default2);
        // A null result falls back to default2.
        return value == null ? default2 : value;
    }

    /**
     * Takes the default before the key, unlike the other getters.
     */
    @Override
    public final int getInt(int default2, String key) {
        key.getClass();
        PrefsHolder prefsStore = this.prefs;
        prefsStore.getClass();
        ((Counter) prefsStore.counter).getInt();
        return ((SharedPreferences) prefsStore.prefs).getInt(key, default2);
    }

    @Override
    public final PrefsHolder getPrefs() {
        return this.prefs;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void updateRoster(String json) {
        PrefsHolder prefsStore = this.prefs;
        prefsStore.getClass();
        // The roster key is touched on the holder before a Friends value parsed from json is
        // published to rosterState.
        PrefsHolder.touch(prefsStore, "roster");
        Friends roster = new Friends(json);
        this.rosterState.setValue(roster);
    }

    @Override
    public final void dispatch(UiEvent event) {
        // A null event throws NullPointerException before onEvent is called.
        event.getClass();
        this.onEvent.invoke(event);
    }

    @Override
    public final void showDialog(AlertDialogData alertDialogData) {
        // Only stores the dialog data in stateHolder; no dialog is built here.
        this.stateHolder.setValue(alertDialogData);
    }

    @Override
    public final void postMessage(String message) {
        this.sink.post(message);
    }
}
