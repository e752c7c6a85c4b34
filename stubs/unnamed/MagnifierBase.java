// Stand-in for Compose's PlatformMagnifierImpl base under the name MagnifierApi28 extends: the platform magnifier it
// moves (update).
package unnamed;

public abstract class MagnifierBase {
    public final android.widget.Magnifier magnifier;

    public MagnifierBase(android.widget.Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    public abstract void update(long sourceCenter, long magnifierCenter);
}
