/*
 * Modifier element that carries a key and an enabled flag into a ToggleNode. create builds a new
 * node holding both values, and update overwrites them on an existing node. equals and hashCode
 * cover the same two fields.
 */
package unnamed;

final class ModifierElement extends ModifierNode {
   public final ElementKey key;
   public final boolean enabled;

   public ModifierElement(ElementKey key, boolean enabled) {
      this.key = key;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         ModifierElement element;
         if (other instanceof ModifierElement) {
            element = (ModifierElement)other;
         } else {
            element = null;
         }

         if (element == null) {
            return false;
         }

         if (!this.key.equals(element.key) || this.enabled != element.enabled) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final Node2 create() {
      ToggleNode node = new ToggleNode();
      node.key = this.key;
      node.enabled = this.enabled;
      return node;
   }

   @Override
   public final void update(Node2 target) {
      // The target must be a ToggleNode; any other Node2 causes a ClassCastException.
      ToggleNode node = (ToggleNode)target;
      node.key = this.key;
      node.enabled = this.enabled;
   }

   @Override
   public final int hashCode() {
      // Computes key.hashCode() * 31 + Boolean.hashCode(enabled), in step with equals.
      return Boolean.hashCode(this.enabled) + this.key.hashCode() * 31;
   }
}
