/*
 * An empty class with only a public no-argument constructor.
 */
package unnamed;

/** ApplicationHook.Companion（Kotlin 伴生对象，无成员被调用）。 */
public final class HookCompanion {
    public HookCompanion() {
    }
}
