// Stand-in for androidx.savedstate.SavedStateRegistry under its obfuscated name (oj1): no member is called.
package unnamed;

public interface oj1 {
}
