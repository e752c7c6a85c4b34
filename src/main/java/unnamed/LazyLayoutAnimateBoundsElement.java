/*
 * Modifier element that creates an AnimateBoundsNode and later updates it from an enabled flag, an
 * alignment and a spec supplier. Both calls also pass the same fixed null and true arguments.
 * equals and hashCode are built from the three fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class LazyLayoutAnimateBoundsElement extends ModifierNode {
   public final boolean enabled;
   public final BoundsAlignment alignment;
   public final Function0 spec;

   public LazyLayoutAnimateBoundsElement(boolean enabled, BoundsAlignment alignment, Function0 spec) {
      this.enabled = enabled;
      this.alignment = alignment;
      this.spec = spec;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && LazyLayoutAnimateBoundsElement.class == other.getClass()) {
         LazyLayoutAnimateBoundsElement element = (LazyLayoutAnimateBoundsElement)other;
         if (this.enabled != element.enabled) {
            return false;
         } else if (!this.alignment.equals(element.alignment)) {
            return false;
         } else {
            // The spec is compared by reference, so two separate but equivalent lambdas make the
            // elements unequal.
            return this.spec == element.spec;
         }
      } else {
         return false;
      }
   }

   @Override
   public Node2 create() {
      // The node is built with the alignment and spec, and enabled is set on it straight
      // afterwards.
      AnimateBoundsNode node = new AnimateBoundsNode(null, null, true, true, null, this.alignment, this.spec);
      node.enabled = this.enabled;
      return node;
   }

   @Override
   public void update(Node2 node) {
      AnimateBoundsNode boundsNode = (AnimateBoundsNode)node;
      // The old flag is read before it is overwritten, so clearSelection runs only when enabled
      // actually flips.
      boolean previous = boundsNode.enabled;
      boundsNode.enabled = this.enabled;
      if (previous != this.enabled) {
         PointerInputKt.clearSelection(boundsNode);
      }

      // The remaining state is pushed on every update, whether or not it changed.
      boundsNode.updateState(null, null, true, true, null, this.alignment, this.spec);
   }

   @Override
   public int hashCode() {
      // the two fixed "true" constructor flags are part of the hash
      int hash = TextBuilder.hashBoolean(TextBuilder.hashBoolean(Boolean.hashCode(this.enabled) * 29791, 31, true), 31, true);
      // The alignment contributes through its value field, and the spec's own hash is added last.
      // Identical specs therefore hash alike, which keeps hashCode consistent with equals.
      hash = StringBuilderUtils.hashWith(this.alignment.value, hash, 31);
      return hash + this.spec.hashCode();
   }
}
