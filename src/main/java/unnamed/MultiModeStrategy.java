/*
 * One class whose behavior is chosen by the int kind passed at construction, with shared instances
 * for several kinds created once at class load. equivalent, arrange, arrangeWithoutDirection and
 * toString branch on kind. The class also carries static helpers for a day schedule: summarize
 * parses pipe-separated lines with parseEntry, drops clashes with filterOverlapping, and totals
 * the finished entries per category. Other methods compute window bounds from an Android Context,
 * emit a Compose Box that draws a Drawable, and pack floats into longs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public class MultiModeStrategy implements Policy, ColorProducer, WindowBoundsCalculator, PainterProvider, HorizontalArrangement, VerticalArrangement, SpacingSource, DimensionSource, TextHolder {
   public static final MultiModeStrategy REFERENTIAL_EQUALITY;
   public static final MultiModeStrategy UNINITIALIZED = new MultiModeStrategy(11); // kotlin UNINITIALIZED_VALUE (LazyValue2)
   public static final MultiModeStrategy VARIANT_1;
   public static final MultiModeStrategy VARIANT_2;
   public static final MultiModeStrategy VARIANT_3;
   public static final ArrangementKind ARRANGEMENT_KIND_0;
   public static final ArrangementKind ARRANGEMENT_KIND_1;
   public static final ArrangementKind ARRANGEMENT_KIND_2;
   public static final ArrangementKind ARRANGEMENT_KIND_3;
   public static final MultiModeStrategy STRUCTURAL_EQUALITY;
   public static final MultiModeStrategy VARIANT_6;
   public static final MultiModeStrategy VARIANT_7;
   public static final ColorFunction EMPTY;
   public static final ColorFunction COMPOSITION_ERROR_CONTEXT;
   public static final MultiModeStrategy VARIANT_10;
   public static final ColorFunction VARIANT_27;
   public static final MultiModeStrategy VARIANT_12;
   public static final DefaultPolicy DEFAULT_POLICY;
   /**
    * Selects the behavior of the kind-dependent methods. For example, 0 compares by identity, and
    * 17 centers items where other kinds space them between.
    */
   public final int kind;

   static {
      // Static initializers run in textual order, so UNINITIALIZED, built at its declaration,
      // exists before these instances.
      REFERENTIAL_EQUALITY = new MultiModeStrategy(0);
      VARIANT_1 = new MultiModeStrategy(1);
      VARIANT_2 = new MultiModeStrategy(2);
      VARIANT_3 = new MultiModeStrategy(3);
      ARRANGEMENT_KIND_0 = new ArrangementKind(0);
      ARRANGEMENT_KIND_1 = new ArrangementKind(1);
      ARRANGEMENT_KIND_2 = new ArrangementKind(2);
      ARRANGEMENT_KIND_3 = new ArrangementKind(3);
      STRUCTURAL_EQUALITY = new MultiModeStrategy(5);
      VARIANT_6 = new MultiModeStrategy(6);
      VARIANT_7 = new MultiModeStrategy(7);
      EMPTY = new ColorFunction(24);
      COMPOSITION_ERROR_CONTEXT = new ColorFunction(25);
      VARIANT_10 = new MultiModeStrategy(10);
      VARIANT_27 = new ColorFunction(27);
      VARIANT_12 = new MultiModeStrategy(12);
      DEFAULT_POLICY = new DefaultPolicy();
   }

   public MultiModeStrategy() {
      // The no-argument constructor always sets kind to 19.
      this.kind = 19;
      new ObjectPool(16);
      long[] values = LongArrayHolder.VALUES;
      new StateCache();
   }

   public MultiModeStrategy(int kind) {
      this.kind = kind;
   }

   // Skips excluded entries, entries whose note was already seen, and entries that overlap
   // a kept entry of the same category starting less than 90 seconds apart.
   public static ArrayList filterOverlapping(ArrayList list) {
      HashSet seenNotes = new HashSet<>();
      ArrayList kept = new ArrayList<>();
      entries:
      for (ScheduleEntry entry : (List<ScheduleEntry>) CollectionsKt.sortedWith(list, new Selector(26))) {
         boolean excluded = entry.excluded;
         long start = entry.startMillis;
         String note = entry.note;
         // An empty note never counts as a duplicate. A non-empty note is recorded as soon as its
         // entry gets here, so that note is used up even if the entry is then dropped for
         // overlapping.
         if (!excluded && (note.length() <= 0 || seenNotes.add(note))) {
            if (!kept.isEmpty()) {
               int size = kept.size();
               int i = 0;
               while (i < size) {
                  Object item = kept.get(i);
                  i++;
                  ScheduleEntry other = (ScheduleEntry) item;
                  String otherCategory = other.category;
                  long otherStart = other.startMillis;
                  // Example: two "study" entries of 120 s each at 10:00:00 and 10:01:00 start 60 s
                  // apart and their spans intersect, so the second is skipped. If the second
                  // started at 10:02:00 instead, the starts would be 120 s apart and both would be
                  // kept.
                  if (ComposeUtils2.safeEquals(otherCategory, entry.category) && Math.abs(otherStart - start) < 90000L
                        && otherStart < entry.durationSeconds * 1000L + start && start < other.durationSeconds * 1000L + otherStart) {
                     // Moves straight on to the next sorted entry without adding the current one.
                     continue entries;
                  }
               }
            }
            kept.add(entry);
         }
      }
      return kept;
   }

   /**
    * Reads a line of the form time|category|duration, with an optional note and further fields,
    * and trims each field used. It returns null when there are fewer than three fields or when
    * LocalTime.parse rejects the time.
    */
   public static ScheduleEntry parseEntry(String line, LocalDate date, ZoneId zone) {
      List parts = StringsKt.split(line, new char[]{'|'}, false, 0);
      int size = parts.size();
      String note = null;
      if (size >= 3) {
         String category = StringsKt.trim((String) parts.get(1)).toString();
         Object parsedTime;
         try {
            parsedTime = LocalTime.parse(StringsKt.trim((String) parts.get(0)).toString());
         } catch (Throwable e) {
            // A parse failure is stored as a Kotlin Result failure and turned into a null time
            // below, so a bad time makes the method return null instead of throwing.
            parsedTime = ResultKt.createFailure(e);
         }
         LocalTime time = (LocalTime) (parsedTime instanceof Result.Failure ? null : parsedTime);
         if (time != null) {
            String durationText = StringsKt.trim((String) parts.get(2)).toString();
            // The suffix check is case-sensitive. For example, "90s" gives 90 seconds, "15m" or
            // "15" gives 15 * 60 = 900 seconds, and a number that cannot be parsed gives 0.
            boolean inSeconds = StringsKt.endsWith(durationText, "s", false);
            long durationSeconds = 0L;
            long parsedSeconds;
            if (inSeconds) {
               Long value = StringsKt.toLongOrNull(StringsKt.removeSuffix(durationText, "s"));
               if (value != null) {
                  parsedSeconds = value;
               } else {
                  parsedSeconds = 0L;
               }
            } else {
               // Without an "s" suffix the value is read as minutes.
               Long value = StringsKt.toLongOrNull(StringsKt.removeSuffix(durationText, "m"));
               parsedSeconds = (value != null ? value.longValue() : 0L) * 60L;
            }
            // The start is the given date at the parsed time in the given zone, stored as epoch
            // milliseconds.
            long startMillis = date.atTime(time).atZone(zone).toInstant().toEpochMilli();
            // A negative duration is stored as 0. For example, "-5m" parses to -300 seconds, which
            // is replaced by 0.
            if (parsedSeconds >= 0L) {
               durationSeconds = parsedSeconds;
            }
            String noteText = (String) CollectionsKt.getOrNull(parts, 3);
            if (noteText != null) {
               note = StringsKt.trim(noteText).toString();
            }
            // A missing note field becomes an empty note, and filterOverlapping never treats an
            // empty note as a duplicate.
            String safeNote = note == null ? "" : note;
            // Fields from the fifth on are only scanned for the marker text and are otherwise
            // ignored.
            List extraParts = CollectionsKt.drop(parts, 4);
            // Any later field containing the repeat marker flags the entry.
            boolean repeated = false;
            Iterator iterator = extraParts.iterator();
            while (iterator.hasNext()) {
               if (StringsKt.contains((String) iterator.next(), "\u91cd\u590d", false)) {
                  repeated = true;
                  break;
               }
            }
            return new ScheduleEntry(startMillis, category, durationSeconds, safeNote, repeated);
         }
      }
      return null;
   }

   /**
    * Parses each line for the given date in the system default zone, skips lines that return null,
    * filters the rest with filterOverlapping, and then counts entries per category. currentTime is
    * in epoch milliseconds, the same unit as each entry's start.
    */
   public static DaySummary summarize(ArrayList list, long currentTime, LocalDate date) {
      ZoneId zone = ZoneId.systemDefault();
      ArrayList parsed = new ArrayList<>();
      int size = list.size();
      int i = 0;
      // i is reused further down as the position in the filtered list.
      int index = 0;
      while (index < size) {
         Object item = list.get(index);
         index++;
         ScheduleEntry entry = parseEntry((String) item, date, zone);
         if (entry != null) {
            parsed.add(entry);
         }
      }

      ArrayList filtered = filterOverlapping(parsed);
      int filteredSize = filtered.size();
      // Study and work time share one total.
      long studySeconds = 0L;
      int study = 0;
      int work = 0;
      int adventure = 0;
      long adventureSeconds = 0L;
      while (i < filteredSize) {
         Object item = filtered.get(i);
         i++;
         ScheduleEntry entry = (ScheduleEntry) item;
         long start = entry.startMillis;
         long duration = entry.durationSeconds;
         // Only entries that have already ended are counted.
         if (1000L * duration + start <= currentTime) {
            String category = entry.category;
            // Switches on the String hash code, and each case confirms the match with equals. Any
            // category other than "work", "study" or "adventure" is not counted at all.
            switch (category.hashCode()) {
               case 3655441:
                  if (category.equals("work")) {
                     work++;
                     studySeconds += duration;
                  }
                  break;
               case 109776329:
                  if (category.equals("study")) {
                     study++;
                     studySeconds += duration;
                  }
                  break;
               case -694094064:
                  if (category.equals("adventure")) {
                     adventure++;
                     adventureSeconds += duration;
                  }
                  break;
            }
         }
      }

      // The second-totals are capped at Integer.MAX_VALUE before the cast, so a very large sum
      // cannot wrap to a negative int.
      return new DaySummary(study, work, adventure,
            (int) (studySeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : studySeconds),
            (int) (adventureSeconds > Integer.MAX_VALUE ? Integer.MAX_VALUE : adventureSeconds));
   }

   public static Stops createBounds(List items, float maxWidth, float maxHeight, int flags) {
      // Flag bit 2 replaces maxWidth with 0, and flag bit 4 replaces maxHeight with positive
      // infinity. For example, flags = 6 packs 0 as the low half of minSize and infinity as the
      // low half of maxSize.
      float start = (flags & 2) != 0 ? 0.0F : maxWidth;
      float end = (flags & 4) != 0 ? Float.POSITIVE_INFINITY : maxHeight;
      // Each value packs 0 into the high 32 bits and the given float's bits into the low 32 bits.
      long minSize = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;
      long maxSize = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(end) & 0xffffffffL;
      return new Stops(minSize, maxSize, items);
   }

   @Override
   public float getMinIntrinsicWidth() {
      switch(this.kind) {
      case 17:
         return 0.0F;
      default:
         return 0.0F;
      }
   }

   @Override
   public float getMinIntrinsicHeight() {
      return Float.NaN;
   }

   @Override
   public boolean equivalent(Object first, Object second) {
      // Kind 0 (REFERENTIAL_EQUALITY) compares by identity. Every other kind, including
      // STRUCTURAL_EQUALITY (5), delegates to ComposeUtils2.safeEquals.
      switch(this.kind) {
      case 0:
         return first == second;
      default:
         return ComposeUtils2.safeEquals(first, second);
      }
   }

   @Override
   public long getDefaultValue() {
      int hash = PackedColor.HASH;
      return PackedColor.DEFAULT_VALUE;
   }

   @Override
   public String getText() {
      return "";
   }

   @Override
   public void arrange(Density density, int totalSize, int[] sizes, TextDirection layoutDirection, int[] outPositions) {
      // Kind 17 uses arrangeCenter and every other kind uses arrangeSpaceBetween. The boolean
      // passed is true for any layout direction other than Ltr, and the results are written into
      // outPositions.
      switch(this.kind) {
      case 17:
         if (layoutDirection == TextDirection.Ltr) {
            ColorConverter.arrangeCenter(totalSize, sizes, outPositions, false);
         } else {
            ColorConverter.arrangeCenter(totalSize, sizes, outPositions, true);
         }
         return;
      default:
         if (layoutDirection == TextDirection.Ltr) {
            ColorConverter.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
         } else {
            ColorConverter.arrangeSpaceBetween(totalSize, sizes, outPositions, true);
         }
         return;
      }
   }

   @Override
   public void setText(String text) {
   }

   @Override
   public Painter getDefaultNode() {
      return null;
   }

   @Override
   public WindowMetrics computeWindowBounds(Context context, DensityProvider densityProvider) {
      Context current = context;
      // Unwrap to the nearest Activity or InputMethodService, falling back to the given context.
      while (true) {
         // Reaching an object that is not a ContextWrapper means no Activity or InputMethodService
         // was found, so the walk falls back to the original context.
         if (!(current instanceof ContextWrapper)) {
            current = context;
            break;
         }
         if (current instanceof Activity || current instanceof InputMethodService) {
            break;
         }
         ContextWrapper wrapper = (ContextWrapper) current;
         // A wrapper with a null base context ends the walk on that wrapper, which then fails the
         // Activity test below.
         if (wrapper.getBaseContext() == null) {
            break;
         }
         current = wrapper.getBaseContext();
      }

      if (current instanceof Activity) {
         Activity activity = (Activity) current;
         int sdk = Build.VERSION.SDK_INT;
         // The bounds helper is picked by SDK level: one for 30 and up, then separate ones for 29
         // and 28, and a base helper for anything older.
         Rect rect = (sdk >= 30 ? BoundsHelperApi30.INSTANCE
               : sdk >= 29 ? LegacyBoundsHelpers.API_29
               : sdk >= 28 ? LegacyBoundsHelpers.API_28
               : LegacyBoundsHelpers.BASE).currentWindowBounds(activity);
         SafeAreaBounds bounds = new SafeAreaBounds(rect);
         float density = densityProvider.getDensity(activity);
         return new WindowMetrics(bounds, density);
      }

      // Any other context, such as a plain wrapper with no Activity in its chain, is rejected with
      // this message.
      if (!(current instanceof InputMethodService) && !(current instanceof Application)) {
         ColorFunction.throwIllegalArgumentMessage("Must provide a UiContext or Application Context");
         return null;
      }

      // For an InputMethodService or an Application, the bounds are the default display's full
      // real size with its origin at 0,0. This branch reads from the original context, not the
      // unwrapped one.
      Object systemService = context.getSystemService("window");
      Display display = ((WindowManager) systemService).getDefaultDisplay();
      Point point = new Point();
      display.getRealSize(point);
      Rect rect = new Rect(0, 0, point.x, point.y);
      float density = densityProvider.getDensity(context);
      return new WindowMetrics(rect, density);
   }

   @Override
   public void arrangeWithoutDirection(int totalSize, ArrangeScope scope, int[] sizes, int[] outPositions) {
      switch(this.kind) {
      case 17:
         ColorConverter.arrangeCenter(totalSize, sizes, outPositions, false);
         return;
      default:
         ColorConverter.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
         return;
      }
   }

   public void drawDrawable(Drawable drawable, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(257732500);
      // The dirty bits are 4 when the drawable changed and 2 when it did not, ORed with the
      // caller's changed bits. They decide whether the body runs or the group is skipped.
      int dirty = (impl.changed(drawable) ? 4 : 2) | changed;
      if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Modifier modifier = ModifierFactory2.padAll(Dp.DEFAULT_MODIFIER, ThemeDefaults2.height);
         boolean drawableChanged = impl.changed(drawable);
         Object action = impl.rememberedValue();
         // The DrawableAction is remembered and rebuilt only when the drawable changes or nothing
         // has been stored yet, so recompositions reuse the same action.
         if (drawableChanged || action == ComposeEmpty.INSTANCE) {
            action = new DrawableAction(28, drawable);
            impl.updateRememberedValue(action);
         }

         BoxKt.Box(ColorConverter.withModifier(modifier, (Function1) action), impl, 0);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdate scope = impl.endRestartGroup();
      if (scope != null) {
         // Stores a DrawableUpdate holding this, the drawable and changed, so that the group can
         // be run again later with the same arguments.
         scope.block = new DrawableUpdate(this, drawable, changed, 29);
      }
   }

   public long packFloatPair(long first, long second) {
      // PackedMath.combine reduces both longs to one float, which is written into both halves. For
      // example, 1.0f gives 0x3F8000003F800000.
      float value = PackedMath.combine(first, second);
      // Both halves carry the same float bits.
      long packed = (long) Float.floatToRawIntBits(value) << 32 | Float.floatToRawIntBits(value) & 0xffffffffL;
      int sentinel = Constants.SENTINEL;
      return packed;
   }

   public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
      // Returns the signatures field of the package info. PackageManager throws
      // NameNotFoundException for an unknown package name.
      return manager.getPackageInfo(packageName, 64).signatures;
   }

   @Override
   public String toString() {
      // Only kinds 0, 5, 17, 18, 24 and 25 have names here, and any other kind falls back to
      // Object.toString.
      switch(this.kind) {
      case 0:
         return "ReferentialEqualityPolicy";
      case 5:
         return "StructuralEqualityPolicy";
      case 17:
         return "Arrangement#Center";
      case 18:
         return "Arrangement#SpaceBetween";
      case 24:
         return "Empty";
      case 25:
         return "CompositionErrorContext";
      default:
         return super.toString();
      }
   }
}
