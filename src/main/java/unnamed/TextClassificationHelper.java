/*
 * Builds text-classification actions on API 28 and up. rememberClassification keeps a
 * ClassifiedState in composition and rebuilds it when the local ClassificationContext, the Context
 * or the locales change; below API 28 it returns null. applyClassification consumes that state. If
 * a pending result matches the current text and range, it adds the first action, runs onBuild,
 * then adds the remaining actions. Otherwise it only runs onBuild. In both paths SetOps.refresh
 * follows whenever text and range are non-null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextClassificationHelper {
   public static final LocalKey cache = new LocalKey(new LocalProvider(17));
   public static final ClassificationHelper helper = new ClassificationHelper();

   public static final void applyClassification(ClassificationScope scope, Context context, boolean enabled, CharSequence text, TextRange range, ClassifiedState classified, Function1 onBuild) {
      // The classified path needs API 28+ and non-null text, range and state; anything else takes
      // the plain onBuild path.
      if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classified != null && classified instanceof ClassifiedState) {
         long packed = range.packed;
         Object tag = classified.tag;
         FlagHolder pending = classified.pendingFlag;
         boolean isSet = pending.isSet();
         ClassificationResult result = null;
         // A pending result is used at most once, because the flag is cleared whether or not the
         // result matches.
         if (isSet) {
            ClassificationResult value = (ClassificationResult)classified.state.getValue();
            // only reuse a result computed for this exact text and range
            result = value == null || !TextRange.areEqual(packed, value.range) || !Intrinsics.areEqual(text, value.text) ? null : value;
            pending.set((Object)null);
         }

         if (result == null) {
            onBuild.invoke(scope);
         } else {
            ArrayList icons = result.icons;
            TextClassification classification = result.classification;
            boolean empty = classification.getActions().isEmpty();
            int i = 0;
            // With actions, action 0 is added before onBuild with icon 0. With none, a fallback
            // entry at index -1 is added only if there is an icon or label and also an intent or
            // click listener.
            if (!empty) {
               ClassifiedAction action = new ClassifiedAction(tag, classification, 0, (Drawable)icons.get(0));
               scope.sink.add(action);
            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
               ClassifiedAction action = new ClassifiedAction(tag, classification, -1, classification.getIcon());
               scope.sink.add(action);
            }

            onBuild.invoke(scope);
            List<RemoteAction> actions = classification.getActions();
            int size = actions.size();

            // The loop skips index 0, which was added before onBuild; e.g. three actions add
            // indices 1 and 2 here.
            for (; i < size; i++) {
               RemoteAction remoteAction = actions.get(i);
               if (i > 0) {
                  ClassifiedAction action = new ClassifiedAction(tag, classification, i, (Drawable)icons.get(i));
                  scope.sink.add(action);
               }
            }
         }

         SetOps.refresh(scope, context, enabled, text, range.packed);
      } else {
         onBuild.invoke(scope);
         if (text != null && range != null) {
            SetOps.refresh(scope, context, enabled, text, range.packed);
         }

      }
   }

   public static final ClassifiedState rememberClassification(DispatchSource source, LocaleSet locales, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl)composer;
      // Both return paths end the group before returning.
      impl.startGroup(430530635);
      if (Build.VERSION.SDK_INT < 28) {
         impl.endGroup(false);
         return null;
      } else {
         Context context = (Context)impl.consume(AndroidLocals.LocalContext);
         ClassificationContext localValue = (ClassificationContext)impl.consume(cache);
         boolean invalid = impl.changed(localValue) | impl.changed(context);
         // The changed bits under mask 112 describe locales. The locales are compared when
         // (changed & 112) ^ 48 exceeds 32, and (changed & 48) == 32 forces a rebuild; e.g.
         // changed = 32 gives 32 ^ 48 = 16, so no comparison, but 32 & 48 = 32, so invalid.
         invalid = (((changed & 112) ^ 48) > 32 && impl.changed(locales) || (changed & 48) == 32) | invalid;
         Object remembered = impl.nextSlot();
         if (invalid || remembered == ComposeEmpty.EMPTY) {
            remembered = new ClassifiedState(localValue, context, source, locales);
            impl.updateRememberedValue(remembered);
         }

         ClassifiedState state = (ClassifiedState)remembered;
         impl.endGroup(false);
         return state;
      }
   }
}
