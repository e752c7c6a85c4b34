/*
 * A three-argument composable lambda taking a Target, a Composer and a changed bit mask. It first
 * decides whether to run or skip the group. When it runs, it remembers a RememberedAction keyed on
 * the state, key and store and registers it as a keyed handler on the target. It then stores the
 * target's time state in the store's mutex map under the key, and finally remembers an
 * ActionHolder and passes it to the callback's render.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposeLambda extends LambdaBase implements Function3 {
   public final Object key;
   public final StateHandle state;
   public final DelegatingProvider store;
   public final ContentBody callback;

   public ComposeLambda(Object key, StateHandle state, DelegatingProvider store, ContentBody callback) {
      super(3);
      this.key = key;
      this.state = state;
      this.store = store;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object targetArg, Object composerArg, Object changedArg) {
      Target target = (Target)targetArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When the two low state bits (mask 6) say nothing about the target, it is compared here:
      // bit 8 selects instance comparison, and the result sets 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         boolean targetChanged;
         if ((changed & 8) == 0) {
            targetChanged = ((ComposerImpl)composer).changed(target);
         } else {
            targetChanged = ((ComposerImpl)composer).changedInstance(target);
         }

         changed |= targetChanged ? 4 : 2;
      }

      // Skipping is allowed only when changed & 19 equals exactly 18; e.g. changed = 18 gives
      // false, while changed = 20 gives 16, so true.
      boolean notSkippable = (changed & 19) != 18;
      int forced = changed & 1;
      ComposerImpl impl = (ComposerImpl)composer;
      if (impl.shouldExecute(forced, notSkippable)) {
         StateHandle state = this.state;
         boolean inputsChanged = impl.changed(state);
         Object key = this.key;
         inputsChanged |= impl.changedInstance(key);
         DelegatingProvider store = this.store;
         inputsChanged |= impl.changedInstance(store);
         // The first slot holds the handler; it is rebuilt when state, key or store changed, or
         // when the slot is still EMPTY on first composition.
         Object handler = impl.nextSlot();
         Object empty = ComposeEmpty.EMPTY;
         if (inputsChanged || handler == empty) {
            handler = new RememberedAction(state, key, store, 2);
            impl.updateRememberedValue(handler);
         }

         ObjectUtil.rememberKeyedHandler(target, key, (Function1)handler, impl);
         // The target is cast to ManagerImpl to read its time state.
         store.mutex.put(key, ((ManagerImpl)target).timeState);
         // The second slot keeps a single ActionHolder across recompositions; it is created only
         // while the slot is EMPTY.
         Object holder = impl.nextSlot();
         if (holder == empty) {
            holder = new ActionHolder();
            impl.updateRememberedValue(holder);
         }

         ActionHolder actionHolder = (ActionHolder)holder;
         this.callback.render(actionHolder, key, impl, 0);
      } else {
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
