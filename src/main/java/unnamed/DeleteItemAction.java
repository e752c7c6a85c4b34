/*
 * Deletes one step from a schedule when invoked. It closes the dialog, builds a copy of the
 * schedule without the step at index, and hands the result to PlanScreens.saveSchedule along with
 * a deletion message.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.Schedule;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteItemAction implements Function0 {
   public final LazyValue dialogState;
   public final LazyValue listState;
   public final int index;
   public final PrefsHolder scope;
   public final MessageHost onResult;
   public final LazyValue toastState;

   public DeleteItemAction(int index, PrefsHolder scope, LazyValue dialogState, LazyValue listState, LazyValue toastState, MessageHost onResult) {
      this.dialogState = dialogState;
      this.listState = listState;
      this.index = index;
      this.scope = scope;
      this.onResult = onResult;
      this.toastState = toastState;
   }

   @Override
   public final Object invoke() {
      this.dialogState.setValue(null);
      LazyValue listState = this.listState;
      Schedule current = (Schedule)listState.getValue();
      // The steps are copied into a new list, so removing from it leaves the current Schedule's
      // list untouched. remove(int) drops by position and throws IndexOutOfBoundsException when
      // index is outside the list.
      ArrayList entries = new ArrayList(current.getSteps());
      entries.remove(this.index);
      Schedule now = (Schedule)listState.getValue();
      // The copy keeps wrap and rules from the current Schedule and replaces only the steps.
      Schedule updated = now.copy(now.getWrap(), entries, now.getRules());
      PlanScreens.saveSchedule(this.scope, this.onResult, this.toastState, this.listState, updated, "已删除");
      return Unit.INSTANCE;
   }
}
