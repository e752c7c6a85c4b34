/*
 * Five-argument function whose behaviour depends on variant. Variants 0 and 1 run the same
 * composable body: it folds per-argument checks into change flags, then either renders SlotContent
 * or calls the composer's alternative path. Any other variant launches the text-processing
 * activity described by a ResolveInfo and passes it the selected text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import kotlin.jvm.functions.Function0;

public final class ProcessTextLambda implements QuinaryFunction {
   public final int variant;

   public ProcessTextLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
      // Each argument owns a bit group in changed: mask 6 for target, 48 for scope and 384 for
      // content. Inside each group, 4, 32 or 256 records a true check result, and the *Unchanged
      // values 2, 16 and 128 record a false one.
      int variant = this.variant;
      boolean skipped = false;
      int thirdUnchanged = 128;
      int secondUnchanged = 16;
      int firstUnchanged = 2;
      Unit unit = Unit.a;
      Closeable target;
      SlotScope scope;
      Function0 content;
      Composer rawComposer;
      ComposerImpl composer;
      int changed;
      int flags;
      switch(variant) {
      case 0:
         target = (Closeable)first;
         scope = (SlotScope)second;
         content = (Function0)third;
         rawComposer = (Composer)fourth;
         changed = (Integer)fifth;
         // fold argument change checks into the composer's change flags
         if ((changed & 6) == 0) {
            // A group the caller already filled is kept as it is. Otherwise bit 8 of changed
            // chooses which composer check is applied to target.
            flags = changed | (((changed & 8) == 0 ? ((ComposerImpl)rawComposer).f(target) : ((ComposerImpl)rawComposer).h(target)) ? 4 : firstUnchanged);
         } else {
            flags = changed;
         }

         if ((changed & 48) == 0) {
            // Same as for target: bit 64 of changed chooses the check applied to scope.
            flags |= ((changed & 64) == 0 ? ((ComposerImpl)rawComposer).f(scope) : ((ComposerImpl)rawComposer).h(scope)) ? 32 : secondUnchanged;
         }

         if ((changed & 384) == 0) {
            // Content always goes through the same check, with no selector bit.
            flags |= ((ComposerImpl)rawComposer).h(content) ? 256 : thirdUnchanged;
         }

         composer = (ComposerImpl)rawComposer;
         // Mask 1171 is 1+2+16+128+1024. The second argument is false only when the masked flags
         // equal exactly 1170 (2+16+128+1024, bit 1 clear). For example, flags of 1170 give false,
         // while 1174 gives true.
         if (composer.N(flags & 1, (flags & 1171) != 1170 ? true : skipped)) {
            // flags & 1022 drops bit 1 and every bit from 1024 up before passing the flags down.
            SlotContent.render(target, scope, content, composer, flags & 1022);
         } else {
            composer.Q();
         }

         return unit;
      case 1:
         // Variant 1 repeats variant 0 step for step.
         target = (Closeable)first;
         scope = (SlotScope)second;
         content = (Function0)third;
         rawComposer = (Composer)fourth;
         changed = (Integer)fifth;
         if ((changed & 6) == 0) {
            flags = changed | (((changed & 8) == 0 ? ((ComposerImpl)rawComposer).f(target) : ((ComposerImpl)rawComposer).h(target)) ? 4 : firstUnchanged);
         } else {
            flags = changed;
         }

         if ((changed & 48) == 0) {
            flags |= ((changed & 64) == 0 ? ((ComposerImpl)rawComposer).f(scope) : ((ComposerImpl)rawComposer).h(scope)) ? 32 : secondUnchanged;
         }

         if ((changed & 384) == 0) {
            flags |= ((ComposerImpl)rawComposer).h(content) ? 256 : thirdUnchanged;
         }

         composer = (ComposerImpl)rawComposer;
         if (composer.N(flags & 1, (flags & 1171) != 1170 ? true : skipped)) {
            SlotContent.render(target, scope, content, composer, flags & 1022);
         } else {
            composer.Q();
         }

         return unit;
      default:
         Context context = (Context)first;
         ResolveInfo info = (ResolveInfo)second;
         boolean readOnly = (Boolean)third;
         CharSequence text = (CharSequence)fourth;
         long range = ((TextRange)fifth).a;
         // The bounds come from the range's packed long. subSequence throws
         // IndexOutOfBoundsException if they fall outside the text or are reversed.
         String selected = text.subSequence(TextRange.f(range), TextRange.e(range)).toString();
         // Builds a PROCESS_TEXT intent for plain text and records in the read-only extra whether
         // the result may replace the text.
         Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
         ActivityInfo activityInfo = info.activityInfo;
         // setClassName makes the intent explicit, targeting the exact activity named in the
         // ResolveInfo.
         Intent launch = intent.setClassName(activityInfo.packageName, activityInfo.name);
         launch.putExtra("android.intent.extra.PROCESS_TEXT", selected);
         context.startActivity(launch);
         return unit;
      }
   }
}
