/*
 * A modifier element that creates and updates a VeilModifierNode from a veil animation, enter and
 * exit specs and a transform state. The transition takes part in equals, hashCode and toString,
 * but create and update do not pass it to the node. create and update copy the same four values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class VeilModifierElement extends ModifierNode {
   public final TransitionHandle transition;
   public final VeilAnimation veilAnimation;
   public final EnterSpec enter;
   public final ExitSpec exit;
   public final ExpandableState mutableTransformState;

   public VeilModifierElement(TransitionHandle transition, VeilAnimation veilAnimation, EnterSpec enter, ExitSpec exit, ExpandableState mutableTransformState) {
      this.transition = transition;
      this.veilAnimation = veilAnimation;
      this.enter = enter;
      this.exit = exit;
      this.mutableTransformState = mutableTransformState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VeilModifierElement)) {
         return false;
      } else {
         VeilModifierElement element = (VeilModifierElement)other;
         // transition and mutableTransformState compare by identity, veilAnimation and exit
         // null-safely, and enter through its own equals.
         if (this.transition != element.transition) {
            return false;
         } else if (!Intrinsics.areEqual(this.veilAnimation, element.veilAnimation)) {
            return false;
         } else if (!this.enter.equals(element.enter)) {
            return false;
         } else if (!Intrinsics.areEqual(this.exit, element.exit)) {
            return false;
         } else {
            return this.mutableTransformState == element.mutableTransformState;
         }
      }
   }

   @Override
   public final Node2 create() {
      VeilModifierNode node = new VeilModifierNode();
      node.veilAnimation = this.veilAnimation;
      node.enter = this.enter;
      node.exit = this.exit;
      node.transformState = this.mutableTransformState;
      return node;
   }

   @Override
   public final void update(Node2 node) {
      VeilModifierNode veilNode = (VeilModifierNode)node;
      // update overwrites all four fields on every call, with no change check.
      veilNode.veilAnimation = this.veilAnimation;
      veilNode.enter = this.enter;
      veilNode.exit = this.exit;
      veilNode.transformState = this.mutableTransformState;
   }

   @Override
   public final int hashCode() {
      // The five hashes are combined with multiplier 31, using the value fields of enter and exit;
      // e.g. hashes 1, 2, 3, 4, 5 give ((((1*31+2)*31+3)*31+4)*31)+5 = 986115.
      int hash = this.transition.hashCode();
      int animationHash = this.veilAnimation.hashCode();
      hash = (hash * 31 + animationHash) * 31 + this.enter.value.hashCode();
      return (hash * 31 + this.exit.value.hashCode()) * 31 + this.mutableTransformState.hashCode();
   }

   @Override
   public final String toString() {
      // The five fields are listed in declaration order.
      StringBuilder builder = new StringBuilder("VeilModifierElement(transition=");
      builder.append(this.transition);
      builder.append(", veilAnimation=");
      builder.append(this.veilAnimation);
      builder.append(", enter=");
      builder.append(this.enter);
      builder.append(", exit=");
      builder.append(this.exit);
      builder.append(", mutableTransformState=");
      builder.append(this.mutableTransformState);
      builder.append(")");
      return builder.toString();
   }
}
