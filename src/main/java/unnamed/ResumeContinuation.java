/*
 * Two-step state machine driven by label. The first resume runs block with the context and this
 * continuation, the second returns its input, and any later resume fails as already completed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuation extends ManagedSession {
   public final Function2 block;
   public final Owner context;
   public int label;

   public ResumeContinuation(Owner var1, CoroutineContextElement var2, Function2 var3, Owner var4) {
      super(var1, var2);
      this.block = var3;
      this.context = var4;
   }

   @Override
   public final Object resumeWith(Object var1) {
      int var2 = this.label;
      if (var2 == 0) {
         this.label = 1;
         // Rethrows when the incoming result is a failure, so block never runs after a failed
         // resume.
         ResultKt.throwOnFailure(var1);
         Function2 block = this.block;
         // Arity 2 matches the invoke(context, this) call just below.
         Illuminants.checkArity(2, block);
         return block.invoke(this.context, this);
      } else if (var2 == 1) {
         this.label = 2;
         ResultKt.throwOnFailure(var1);
         return var1;
      } else {
         ColorFunction.throwIllegalState("This coroutine had already completed");
         return null;
      }
   }
}
