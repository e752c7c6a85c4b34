// Stand-in for the Compose/kotlinx "is active" check that ColorFunction implements, under the name the decompiled files use.
package unnamed;

public interface ActiveCheck {
    boolean isActive();
}
