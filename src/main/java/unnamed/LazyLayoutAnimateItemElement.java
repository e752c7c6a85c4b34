/*
 * Modifier element carrying three animation specs: fade in, placement and fade out. It copies them
 * onto an AnimateItemNode both when it creates the node and on every update. Equality, hashing and
 * the text form all use the same three specs in the same order. Two elements with equal specs
 * therefore compare equal and hash alike.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends ModifierNode {
   public final FadeSpec fadeInSpec;
   public final PlacementSpec placementSpec;
   public final FadeSpec fadeOutSpec;

   public LazyLayoutAnimateItemElement(FadeSpec fadeInSpec, PlacementSpec placementSpec, FadeSpec fadeOutSpec) {
      this.fadeInSpec = fadeInSpec;
      this.placementSpec = placementSpec;
      this.fadeOutSpec = fadeOutSpec;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyLayoutAnimateItemElement)) {
         return false;
      } else {
         LazyLayoutAnimateItemElement element = (LazyLayoutAnimateItemElement)other;
         if (!this.fadeInSpec.equals(element.fadeInSpec)) {
            return false;
         } else if (!this.placementSpec.equals(element.placementSpec)) {
            return false;
         } else {
            return this.fadeOutSpec.equals(element.fadeOutSpec);
         }
      }
   }

   @Override
   public Node2 create() {
      // The fresh node starts from its no-argument constructor and then gets each spec assigned
      // field by field.
      AnimateItemNode node = new AnimateItemNode();
      node.fadeInSpec = this.fadeInSpec;
      node.placementSpec = this.placementSpec;
      node.fadeOutSpec = this.fadeOutSpec;
      return node;
   }

   @Override
   public void update(Node2 node) {
      // All three specs are overwritten unconditionally. A node that is not an AnimateItemNode
      // makes the cast throw ClassCastException.
      AnimateItemNode itemNode = (AnimateItemNode)node;
      itemNode.fadeInSpec = this.fadeInSpec;
      itemNode.placementSpec = this.placementSpec;
      itemNode.fadeOutSpec = this.fadeOutSpec;
   }

   @Override
   public int hashCode() {
      // Combines the hashes with the usual multiplier: hashes a, b and c give (a*31 + b)*31 + c,
      // wrapping on int overflow.
      int hash = this.fadeInSpec.hashCode();
      hash = hash * 31 + this.placementSpec.hashCode();
      return hash * 31 + this.fadeOutSpec.hashCode();
   }

   @Override
   public String toString() {
      // Produces text such as LazyLayoutAnimateItemElement(fadeInSpec=..., placementSpec=...,
      // fadeOutSpec=...), using each spec's own toString.
      StringBuilder builder = new StringBuilder("LazyLayoutAnimateItemElement(fadeInSpec=");
      builder.append(this.fadeInSpec);
      builder.append(", placementSpec=");
      builder.append(this.placementSpec);
      builder.append(", fadeOutSpec=");
      builder.append(this.fadeOutSpec);
      builder.append(')');
      return builder.toString();
   }
}
