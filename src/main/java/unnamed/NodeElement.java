/*
 * Modifier element that describes an ElementNode through a ProviderHandle, a NodeRole, two flags
 * and two Function3 callbacks. create builds a fresh ElementNode from these values. update pushes
 * them into an existing node and tells applyState whether the handle changed. equals and hashCode
 * both use all six fields.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class NodeElement extends ModifierNode {
   public static final CommandHandler2 DEFAULT = new CommandHandler2(19, (byte)0);
   public final ProviderHandle element;
   public final NodeRole type;
   public final boolean enabled;
   public final boolean visible;
   public final Function3 start;
   public final Function3 end;

   public NodeElement(ProviderHandle element, NodeRole type, boolean enabled, boolean visible, Function3 start, Function3 end) {
      this.element = element;
      this.type = type;
      this.enabled = enabled;
      this.visible = visible;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null) {
         Class otherClass = other.getClass();
         if (NodeElement.class == otherClass) {
            NodeElement that = (NodeElement)other;
            // All six fields must match: element, start and end through safeEquals, and type,
            // enabled and visible with ==.
            if (ComposeUtils2.safeEquals(this.element, that.element) && this.type == that.type
                  && this.enabled == that.enabled && this.visible == that.visible
                  && ComposeUtils2.safeEquals(this.start, that.start) && ComposeUtils2.safeEquals(this.end, that.end)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final NodeBase create() {
      // DEFAULT, enabled and type go through the ElementNode constructor; element, visible, start
      // and end are set afterwards, the same fields that update copies.
      ElementNode node = new ElementNode(DEFAULT, this.enabled, null, this.type);
      node.element = this.element;
      node.visible = this.visible;
      node.start = this.start;
      node.end = this.end;
      return node;
   }

   @Override
   public final void update(NodeBase base) {
      ElementNode node = (ElementNode)base;
      ProviderHandle current = node.element;
      ProviderHandle element = this.element;
      boolean changed;
      // changed is true only when the ProviderHandle differs by safeEquals. start, end and visible
      // are copied without comparison and never set it.
      if (!ComposeUtils2.safeEquals(current, element)) {
         node.element = element;
         changed = true;
      } else {
         changed = false;
      }

      node.start = this.start;
      node.end = this.end;
      node.visible = this.visible;
      // applyState gets the same DEFAULT, enabled, null and type values that create passes to the
      // constructor, plus the changed flag.
      node.applyState(DEFAULT, this.enabled, null, this.type, changed);
   }

   @Override
   public final int hashCode() {
      int hash = this.element.hashCode() * 31;
      int hash1 = DataClassSupport.hashWithBoolean(DataClassSupport.hashWithBoolean((this.type.hashCode() + hash) * 31, 961, this.enabled), 31, this.visible);
      int hash2 = (this.start.hashCode() + hash1) * 31;
      int hash3 = (this.end.hashCode() + hash2) * 31;
      // Folds element, type, enabled, visible, start and end in that order, then adds
      // Boolean.hashCode(false), which is 1237.
      return Boolean.hashCode(false) + hash3;
   }
}
