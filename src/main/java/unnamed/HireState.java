/*
 * Holds an observable nullable selection, an observable list that starts empty, and a sheet
 * handle. SAVER pairs the variant-6 mappers, and StateMapper variant 6 rebuilds an instance from
 * its saved list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class HireState {
   public static final BigTextStyle SAVER = SetOps.saverOf(new SaveMapper(6), new StateMapper(6));
   public final LiveStateHolder selection = GameStateKt.mutableStateOf((Object)null);
   public final LiveStateHolder config = GameStateKt.mutableStateOf(CollectionsKt.emptyList());
   public SheetHandle sheet;

   public final Selection getSelection() {
      return (Selection)this.selection.getValue();
   }
}
