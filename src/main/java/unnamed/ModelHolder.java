/*
 * HolderElement that only carries the ModelSource it was built with.
 */
package unnamed;

public final class ModelHolder implements HolderElement {
    public final ModelSource model;

    public ModelHolder(ModelSource model) {
        this.model = model;
    }
}
