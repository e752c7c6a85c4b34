/*
 * A modifier element carrying a text style with a start and end position. create builds a fresh
 * ChipNode from those three values. update refreshes an existing node only when one of them
 * differs: it copies the values, resolves the style against the node coordinator's density, marks
 * the node dirty and invalidates it. equals and hashCode use the same three values, so they stay
 * consistent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ChipElement extends ModifierNode {
   public final TextStyle selection;
   public final int start;
   public final int end;

   public ChipElement(TextStyle selection, int start, int end) {
      this.selection = selection;
      this.start = start;
      this.end = end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChipElement) {
            ChipElement element = (ChipElement)other;
            if (Intrinsics.areEqual(this.selection, element.selection) && this.start == element.start && this.end == element.end) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Node2 create() {
      ChipNode node = new ChipNode();
      node.selection = this.selection;
      node.start = this.start;
      node.end = this.end;
      // Both last positions begin at -1 on every new node.
      node.lastStart = -1;
      node.lastEnd = -1;
      return node;
   }

   @Override
   public final void update(Node2 node) {
      ChipNode chip = (ChipNode)node;
      TextStyle current = chip.selection;
      TextStyle selection = this.selection;
      boolean same = Intrinsics.areEqual(current, selection);
      int start = this.start;
      int end = this.end;
      // When style, start and end all match, the node is left alone, with no style resolution or
      // invalidation.
      if (!same || chip.start != start || chip.end != end) {
         chip.selection = selection;
         chip.start = start;
         chip.end = end;
         chip.resolvedStyle = LayoutHelpers2.resolveTextStyle(selection, ObjectUtil.getNodeCoordinator(chip).density);
         chip.dirty = true;
         FloatFormatter.invalidate(chip);
      }
   }

   @Override
   public final int hashCode() {
      // Multiplier-31 combination; e.g. style hash 1, start 2, end 3 gives (1*31+2)*31+3 = 1026.
      return (this.selection.hashCode() * 31 + this.start) * 31 + this.end;
   }
}
