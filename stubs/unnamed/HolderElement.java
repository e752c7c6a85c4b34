// Stand-in for a Compose element interface under the name ModelHolder implements (no member).
package unnamed;

public interface HolderElement {
}
