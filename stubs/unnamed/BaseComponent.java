// Stand-in for a library base class under the name the decompiled files use (AbstractComponent extends it; no
// member of it is called).
package unnamed;

public abstract class BaseComponent {
}
