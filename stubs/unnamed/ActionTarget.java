// Stand-in for a text toolbar action target under the name UnitAction calls (perform).
package unnamed;

public abstract class ActionTarget {
    public abstract void perform();
}
