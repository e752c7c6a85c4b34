/*
 * Completion handler that resumes a continuation from its owner's current state when onCancel is
 * called. A FailedState resumes it with a failure carrying that state's cause, and any other state
 * resumes it with the unboxed value. It reports itself as not reusable.
 */
package unnamed;

import kotlin.ResultKt;

public final class yg1 extends CompletionNode {
   public final ResumableContinuation continuation;

   public yg1(ResumableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final boolean isReusable() {
      return false;
   }

   @Override
   public final void onCancel(Throwable cause) {
      Object state = this.owner().currentState();
      if (state instanceof FailedState) {
         ResumableContinuation continuation = this.continuation;
         Object failure = ResultKt.createFailure(((FailedState)state).cause);
         continuation.resumeWith(failure);
      } else {
         this.continuation.resumeWith(Conversions.unbox(state));
      }
   }
}
