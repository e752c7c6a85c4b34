// Stand-in for a Compose modifier node interface under the name PointerInputNode implements: applyTo (the node's
// effect on a semantics receiver).
package unnamed;

public interface ViewOwner {
    void applyTo(PetDialog receiver);
}
