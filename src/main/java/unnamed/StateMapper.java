/*
 * Single-argument function that dispatches on variant to many small conversions. These include
 * holder boxing and unboxing, float-pair packing and unpacking, and restoring a HireState from its
 * saved list. Others read settings flags, build settings summary texts in Chinese, or open system
 * settings or a page. Each case casts value to the type it expects, so the wrong type throws
 * ClassCastException. Cases that only act return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StateMapper implements Function1 {
   public final int variant;

   public StateMapper(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // index is the loop counter in case 6 and stays 0 in every other case, which case 7 depends
      // on.
      int index = 0;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0:
         return new IntHolder((Integer)value);
      case 1:
         PetDialog dialog = (PetDialog)value;
         MarkerJob[] markers = PetPrompts.properties;
         dialog.put(PrefConstants.flagKey, unit);
         return unit;
      case 2:
         DrawScope packedOffset = (DrawScope)value;
         long bits = packedOffset.a;
         // both halves set to the packed "unspecified" marker
         return (0x7fffffff7fffffffL & bits) != 9205357640488583168L ? new FloatPair(Float.intBitsToFloat((int)(bits >> 32)), Float.intBitsToFloat((int)(4294967295L & packedOffset.a))) : LayoutConstants.UNSET_SIZE;
      case 3:
         FloatPair pair = (FloatPair)value;
         // Reverses case 2: first goes to the high 32 bits and second to the low 32. The
         // 4294967295L mask stops the sign of second from spreading into the high half.
         long highBits = Float.floatToRawIntBits(pair.first);
         return new DrawScope(Float.floatToRawIntBits(pair.second) & 4294967295L | highBits << 32);
      case 4:
         return ((ValueHolder)value).value;
      case 5:
         return new LongHolder((Long)value);
      case 6:
         // restores the saved item list and, when present, the saved selection
         List saved = (List)value;
         HireState state = new HireState();
         // Saved list layout: 0 the items, 1 the start offset, 2 the start id, 3 the start
         // direction name, 4 the end offset, 5 the end id, 6 the end direction name, 7 the crossed
         // flag.
         List savedItems = (List)saved.get(0);
         BigTextStyle itemSaver = AnnotatedText.SAVER;
         itemSaver.getClass();
         ArrayList restored = new ArrayList(savedItems.size());
         int size = savedItems.size();

         for(; index < size; ++index) {
            Object savedItem = savedItems.get(index);
            // Each saved item goes through the AnnotatedText saver's restore function. Null
            // results are dropped, so the restored list can be shorter than the saved one.
            AnnotatedText item = (AnnotatedText)((Function1)itemSaver.f).invoke(savedItem);
            if (item != null) {
               restored.add(item);
            }
         }

         state.config.setValue(restored);
         Object startValue = saved.get(1);
         Integer startOffset;
         // Only an Integer at index 1 counts as a saved selection. Anything else, including null,
         // leaves the selection at its initial null and skips indexes 2 to 7.
         if (startValue instanceof Integer) {
            startOffset = (Integer)startValue;
         } else {
            startOffset = null;
         }

         if (startOffset != null) {
            long startId = (Long)saved.get(2);
            String startDirection = (String)saved.get(3);
            int endOffset = (Integer)saved.get(4);
            long endId = (Long)saved.get(5);
            String endDirection = (String)saved.get(6);
            boolean crossed = (Boolean)saved.get(7);
            // valueOf throws IllegalArgumentException if a saved name is not a TextDirection
            // constant.
            TextDirection startDir = TextDirection.valueOf(startDirection);
            TextDirection endDir = TextDirection.valueOf(endDirection);
            Selection selection = new Selection(new TextPosition(startDir, startOffset, startId), new TextPosition(endDir, endOffset, endId), crossed);
            state.selection.setValue(selection);
         }

         return state;
      case 7:
         // Because index is still 0, this returns true for null and false for any other value.
         return value == null ? true : index != 0;
      case 8:
         // Identity mapping that returns the argument unchanged.
         return value;
      case 9:
         // Puts the count between fixed text: one round every 5 minutes, at most that many people
         // per round.
         return StringBuilderUtils.wrap((Integer)value, "每 5 分钟一轮、每轮最多 ", " 人；领福袋也按这个节奏");
      case 10:
         FriendSettings sparkSettings = (FriendSettings)value;
         sparkSettings.getClass();
         SettingDefinition sparkKey = AppSettings.sparkTonightOn;
         // Reads the flag by its key, falling back to the definition's default value.
         return sparkSettings.getFlag(sparkKey.key, (Boolean)sparkKey.defaultValue);
      case 11:
         FriendSettings catalogSettings = (FriendSettings)value;
         catalogSettings.getClass();
         List tasks = TaskCatalog.tasks;
         // A stored time of 0 or less, including the missing-key default, gives the not-yet-read
         // text. Otherwise the text shows the number of careers in the loaded catalog and the
         // formatted update time.
         long updatedAt = ((SharedPreferences)catalogSettings.storage().prefs).getLong("work_catalog_at", 0L);
         return updatedAt <= 0L ? "自动维护 · 托管跑起来后自动读到" : "自动维护 · " + io.github.welmetix.autoqqpet.pet.JobCatalog.INSTANCE.careers(TaskCatalog.loadWorkCatalog((SharedPreferences)catalogSettings.storage().prefs)).size() + " 个职业 · 上次更新 " + ScheduleModes.formatClockTime(updatedAt);
      case 12:
         FriendSettings alarmSettings = (FriendSettings)value;
         alarmSettings.getClass();
         Context context = alarmSettings.context();
         boolean opened;
         // On API 31 and above, the exact-alarm request screen is passed first and app details
         // second. Below 31, only app details is passed. Both target one fixed package.
         if (Build.VERSION.SDK_INT >= 31) {
            opened = PointerInputKt.tryStartActivity(context, new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:com.tencent.mobileqq")), new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.tencent.mobileqq")));
         } else {
            opened = PointerInputKt.tryStartActivity(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.tencent.mobileqq")));
         }

         // When the helper returns false, a message gives the manual path through system settings.
         if (!opened) {
            alarmSettings.showMessage("打不开系统设置，请手动在 设置 → 应用 → QQ → 闹钟和提醒 里开");
         }

         return unit;
      case 13:
         ((FriendSettings)value).getClass();
         // Builds the confirmation dialog for turning on alarm-based wake-up. The settings value
         // is only checked for null.
         return new AlertDialogData("打开强力唤醒？", "唤醒会以“闹钟”的身份排进系统，省电模式不会推迟它。\n\n状态栏会常驻一个闹钟图标，锁屏可能显示“下一个闹钟”的时间。", "打开", null, "先不用", 232);
      case 14:
         int startMinutes = (Integer)value;
         // Minutes become HH:MM, with hours wrapping past a day. For example, 1530 gives 1530/60 =
         // 25, 25 % 24 = 1 and 1530 % 60 = 30, so the result is 01:30.
         return StringBuilderUtils.concat("每天 ", String.format("%02d:%02d", Arrays.copyOf(new Object[]{startMinutes / 60 % 24, startMinutes % 60}, 2)), " 开始，本机时间");
      case 15:
         FriendSettings nightSettings = (FriendSettings)value;
         nightSettings.getClass();
         SettingDefinition nightKey = AppSettings.nightPauseOn;
         return nightSettings.getFlag(nightKey.key, (Boolean)nightKey.defaultValue);
      case 16:
         int clockMinutes = (Integer)value;
         // The same HH:MM formatting as case 14, without the surrounding text.
         return String.format("%02d:%02d", Arrays.copyOf(new Object[]{clockMinutes / 60 % 24, clockMinutes % 60}, 2));
      case 17:
         int endMinutes = (Integer)value;
         // End-of-window counterpart of case 14.
         return StringBuilderUtils.concat("每天 ", String.format("%02d:%02d", Arrays.copyOf(new Object[]{endMinutes / 60 % 24, endMinutes % 60}, 2)), " 结束，本机时间");
      case 18:
         FriendSettings pauseSettings = (FriendSettings)value;
         pauseSettings.getClass();
         SettingDefinition pauseKey = AppSettings.nightPauseOn;
         // Reads the same nightPauseOn flag as case 15.
         return pauseSettings.getFlag(pauseKey.key, (Boolean)pauseKey.defaultValue);
      case 19:
         int endClockMinutes = (Integer)value;
         return String.format("%02d:%02d", Arrays.copyOf(new Object[]{endClockMinutes / 60 % 24, endClockMinutes % 60}, 2));
      case 20:
         return StringBuilderUtils.wrap((Integer)value, "踩好友和回踩访客合计 ", " 次");
      case 21:
         int keepDays = (Integer)value;
         String keepText;
         // One day or fewer, including zero or negative values, shows the today-only text.
         // Otherwise the day count is shown.
         if (keepDays <= 1) {
            keepText = "只留今天";
         } else {
            keepText = StringBuilderUtils.wrap(keepDays, "保留最近 ", " 天，含今天");
         }

         return keepText;
      case 22:
         int reserve = (Integer)value;
         String reserveText = "不留底，能花就花";
         // A zero or negative reserve keeps the no-reserve text. A positive value is appended to
         // the prefix.
         if (reserve > 0) {
            reserveText = StringBuilderUtils.withPrefix("交学费后至少还剩 ", reserve);
         }

         return reserveText;
      case 23:
         FriendSettings scheduleSettings = (FriendSettings)value;
         scheduleSettings.getClass();
         io.github.welmetix.autoqqpet.pet.Schedule schedule = scheduleSettings.storage().loadSchedule();
         SharedPreferences prefs = (SharedPreferences)scheduleSettings.storage().prefs;
         String mode = "auto";
         String storedMode = prefs.getString("adv_mode", "auto");
         // A null stored value keeps the default "auto".
         if (storedMode != null) {
            mode = storedMode;
         }

         // "off" is mapped to "mix" before the comparison, and only "custom" counts as using the
         // schedule.
         boolean useCustom = (mode.equals("off") ? "mix" : mode).equals("custom");
         List steps = schedule.getSteps();
         // An empty schedule reports that none exists, whatever the mode. Otherwise the step count
         // appears with in-use or unused wording.
         if (steps.isEmpty()) {
            return "还没有排班";
         } else if (useCustom) {
            return StringBuilderUtils.wrap(steps.size(), "正在使用 · ", " 步");
         } else {
            return StringBuilderUtils.withSuffix(steps.size(), " 步 · 未使用");
         }
      case 24:
         int maxSpend = (Integer)value;
         String spendText;
         // Zero or negative means no net spending. A positive value shows the daily cap in coins.
         if (maxSpend <= 0) {
            spendText = "一分不亏：属性优先也要保住早上的金币，不够先赚钱";
         } else {
            spendText = StringBuilderUtils.wrap(maxSpend, "属性优先时，今天最多净花 ", " 金币上课，不为了保住金币先去赚钱");
         }

         return spendText;
      case 25:
         return StringBuilderUtils.withSuffix((Integer)value, " 次");
      case 26:
         FriendSettings hireSettings = (FriendSettings)value;
         hireSettings.getClass();
         SettingDefinition hireKey = AppSettings.hireOn;
         return hireSettings.getFlag(hireKey.key, (Boolean)hireKey.defaultValue);
      case 27:
         FriendSettings hireListSettings = (FriendSettings)value;
         hireListSettings.getClass();
         // Passes the hire_list key and the text to use when no limit is set.
         return TaskCatalog.friendCountText(hireListSettings, "hire_list", "不限 · 开工时自动挑最合适的");
      case 28:
         FriendSettings hireOpenSettings = (FriendSettings)value;
         hireOpenSettings.getClass();
         hireOpenSettings.openPage("hire");
         return unit;
      default:
         // Any variant above 28 reads hireOn, the same as case 26.
         FriendSettings defaultSettings = (FriendSettings)value;
         defaultSettings.getClass();
         SettingDefinition defaultKey = AppSettings.hireOn;
         return defaultSettings.getFlag(defaultKey.key, (Boolean)defaultKey.defaultValue);
      }
   }
}
