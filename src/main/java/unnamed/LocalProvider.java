/*
 * Supplies default values chosen by the id given at construction: invoke switches on that id and
 * builds a fresh object, returns a fixed shared value, returns null after touching a holder class,
 * or throws. Each call re-runs its case, so ids that construct objects hand out a new instance
 * every time rather than a cached one. Id 26 builds the largest value, a seven-entry list of
 * setting records for one task section.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class LocalProvider implements kotlin.jvm.functions.Function0<Object> {
   /**
    * Selects the branch of invoke; any value outside 0–28, negatives included, reaches the default
    * branch.
    */
   public final int id;

   public LocalProvider(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      switch (id) {
         // Reading the static field forces its holder class to initialize; the value is discarded
         // and null is returned. Ids 4, 5, 16, 18, 21, 24 and the default follow the same pattern.
         case 0: {
            StaticLocalKey local = ViewTreeLocals.LOCAL;
            return null;
         }
         case 1:
            return new CounterState(3);
         case 2:
            return new IntPair(IntPair.pack(0, 0));
         case 3:
            // Throws instead of supplying a default, so any read that falls back to this factory
            // fails with this message; id 7 does the same.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 4: {
            DynamicLocalKey local = InputModeLocals.LOCAL;
            return null;
         }
         case 5: {
            DynamicLocalKey local = KeyboardLocals.LOCAL;
            return null;
         }
         case 6: {
            StaticLocalKey local = ConfigLocals.LOCAL;
            // Initializes ConfigLocals as a side effect, then returns the shared default
            // configuration object rather than a new one.
            return PlatformDefaults.DEFAULT_CONFIG;
         }
         case 7:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 8:
            return NoOpValue.INSTANCE;
         case 9:
            // Produces a new random UUID on every call.
            return UUID.randomUUID();
         case 10: {
            // The scope is cancelled before it is returned, so work launched in it is cancelled at
            // once.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            CoroutineScopeKt.cancel(scope, null);
            return scope;
         }
         case 11:
            // Ids 11, 12 and 13 each create a separate state starting at false; no instance is
            // shared between calls.
            return GameStateKt.mutableStateOf(Boolean.FALSE);
         case 12:
            return GameStateKt.mutableStateOf(Boolean.FALSE);
         case 13:
            return GameStateKt.mutableStateOf(Boolean.FALSE);
         case 14:
            return new StateList();
         case 15:
            return new PathMeasurer(new PathMeasure());
         case 16: {
            DynamicLocalKey local = RippleLocals.LOCAL;
            return null;
         }
         case 17: {
            ComputedLocalKey local = ContentColorLocals.LOCAL;
            return ColorValues.UNSPECIFIED;
         }
         case 18: {
            StaticLocalKey local = ScrollLocals.LOCAL;
            return null;
         }
         case 19:
            return new ChangeTracker();
         case 20:
            return new KeyedRegistry(new LinkedHashMap<>());
         case 21: {
            StaticLocalKey local = SnackbarLocals.LOCAL;
            return null;
         }
         case 22:
            return new IntHolder(0);
         case 23:
            return new LongHolder(1L);
         case 24: {
            DynamicLocalKey local = TooltipLocals.LOCAL;
            return null;
         }
         case 25:
            return new PendingQueue();
         case 26: {
            TaskSection category = TaskSection.SPARK;
            SettingDefinition dailyVisit = AppSettings.sparkOn;
            // Each setting takes its key and default from its AppSettings definition; these casts
            // throw ClassCastException if the stored default has a different type.
            FilterRequest dailyVisitSetting = new FilterRequest(dailyVisit.key, category,
                  "\u6bcf\u5929\u81ea\u52a8\u8e29\u597d\u53cb", Defaults.people(),
                  "\u6bcf\u5929\u8e29\u6240\u6709 QQ \u5ba0\u7269\u597d\u53cb\u5404\u4e00\u6b21\uff0c\u9ed1\u540d\u5355\u9664\u5916\u3002",
                  "\u4e0d\u81ea\u52a8\u8e29\u597d\u53cb\u3002", "setopt", (Boolean) dailyVisit.defaultValue, null, null,
                  null, null, 16128);
            SettingDefinition returnVisit = AppSettings.sparkReturnOn;
            String returnVisitKey = returnVisit.key;
            DrawState returnVisitIcon = Defaults.people();
            // Unboxing into a primitive throws NullPointerException if the definition's default is
            // null.
            boolean returnVisitDefault = (Boolean) returnVisit.defaultValue;
            FilterRequest returnVisitSetting = new FilterRequest(returnVisitKey, category,
                  "\u56de\u8e29\u8bbf\u5ba2", returnVisitIcon,
                  "\u975e\u597d\u53cb\u8bbf\u5ba2\u8e29\u4e86\u4f60\uff0c\u5c31\u81ea\u52a8\u56de\u8e29\u4e00\u6b21\uff0c\u6bcf\u4eba\u6bcf\u5929\u4e00\u6b21\uff0c\u4e0d\u542b\u9ed1\u540d\u5355\u3002\u597d\u53cb\u5df2\u5728\u6bcf\u65e5\u81ea\u52a8\u8e29\u91cc\u3002",
                  "\u4e0d\u56de\u8e29\u975e\u597d\u53cb\u8bbf\u5ba2\u3002", "setopt", returnVisitDefault,
                  new MessageFactory(12), null, null, new MessageFactory(23), 7424);
            SettingDefinition perRound = AppSettings.sparkPerRound;
            // Per-round count is limited to 1..30, offering presets 3, 6, 10 and 20.
            TimeRangeRequest perRoundSetting = new TimeRangeRequest(perRound.key, category,
                  "\u6bcf\u8f6e\u6700\u591a\u8e29\u51e0\u4eba", Defaults.people(), "\u4eba",
                  new IntRange(1, 30), (Integer) perRound.defaultValue,
                  Lists.listOf(new Integer[]{3, 6, 10, 20}), new StateMapper(9), "setopt", null, null, null, 130048);
            SettingDefinition perDay = AppSettings.sparkMax;
            String perDayKey = perDay.key;
            DrawState perDayIcon = Defaults.people();
            // Per-day limit spans 1..1,000,000, offering presets 50, 100, 300 and 1000.
            IntRange perDayRange = new IntRange(1, 1000000);
            int perDayDefault = (Integer) perDay.defaultValue;
            List perDayPresets = Lists.listOf(new Integer[]{50, 100, 300, 1000});
            // The returned list holds seven entries in display order: two toggles, two numeric
            // ranges, a toggle, a dialog entry built from the lambdas below, and a final toggle.
            return Lists.listOf(new TaskRecord[]{dailyVisitSetting, returnVisitSetting, perRoundSetting,
                  new TimeRangeRequest(perDayKey, category, "\u6bcf\u5929\u6700\u591a\u8e29", perDayIcon, "\u6b21",
                        perDayRange, perDayDefault, perDayPresets, new StateMapper(20), "setopt",
                        new MessageFactory(1), -1, null, 123904),
                  new FilterRequest(AppSettings.sparkTonightOn.key, category,
                        "\u4eca\u665a\u7184\u706d\u63d0\u9192", Defaults.bell(),
                        "\u5230\u63d0\u9192\u65f6\u95f4\u8fd8\u6709\u5728\u71c3\u7684\u597d\u53cb\u4eca\u5929\u6ca1\u4e92\u8e29\u5b8c\uff0c\u5c31\u63d0\u9192\u4e00\u6b21\uff1a\u8fc7\u4e86 24 \u70b9\u706b\u82b1\u4f1a\u7184\u706d\u3001\u8fdb\u5165\u5f85\u91cd\u71c3\u3002\u4e92\u8e29\u5b8c\u81ea\u52a8\u64a4\u3002",
                        "\u4e0d\u63d0\u9192\u3002", "setopt",
                        (Boolean) AppSettings.sparkTonightOn.defaultValue, null, null, null, null, 14080),
                  new DialogRequest(category, (IconImage) Defaults.alarm.getValue(), new TimeLambda(4),
                        new TimeLambda(14), new ActionLambda(25), new TimeLambda(16), new TimeLambda(17),
                        new StateMapper(10)),
                  new FilterRequest(AppSettings.sparkRemindOn.key, category,
                        "\u706b\u82b1\u5feb\u6e05\u96f6\u63d0\u9192", Defaults.bell(),
                        "\u706b\u82b1\u5728\u201c\u5f85\u91cd\u71c3\u201d\u91cc\u65ad\u4e86 5 \u5929\u65f6\u63d0\u9192\uff0c\u8fde\u7eed 7 \u5929\u4e0d\u4e92\u8e29\u5c31\u6e05\u96f6\u3002\u4e0e\u201c\u4eca\u665a\u7184\u706d\u201d\u5206\u5f00\u63d0\u9192\u3002",
                        "\u4e0d\u63d0\u9192\u3002", "setopt",
                        (Boolean) AppSettings.sparkRemindOn.defaultValue, null, null, null, null, 14080)});
         }
         case 27:
            return new ReminderStore();
         case 28:
            return new FloatState(0.0F);
         // Reached for every id not matched above.
         default: {
            DynamicLocalKey local = TextStyleLocals.LOCAL;
            return null;
         }
      }
   }
}
