package unnamed;

/**
 * What MessageSink and the other markers extend: a sink for a message shown to the user
 * (PreferencesAccess.postMessage hands its text to post).
 */
public interface Base {
    void post(String text);
}
