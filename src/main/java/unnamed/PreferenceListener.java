package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import io.github.welmetix.autoqqpet.AutoqqpetApplication;
import io.github.welmetix.autoqqpet.pet.DailyStore;
import io.github.welmetix.autoqqpet.pet.SideStore;

/**
 * One listener class for four kinds of target. The target's type must match kind, or the cast
 * throws ClassCastException.
 */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final int kind;
   public final Object target;

   public PreferenceListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            AutoqqpetApplication.onPreferenceChanged((AutoqqpetApplication)target, sp, key);
            return;
         case 1:
            Counter counter = (Counter)((PrefsHolder)target).counter;
            // Any key change bumps the counter, whichever key it was.
            counter.set(counter.get() + 1);
            return;
         case 2:
            // The engine's store (unnamed.DailyStore, in QQ) registers this kind too, as does pet/DailyStore.
            Object store = target instanceof DailyStore ? ((DailyStore)target).prefs : ((unnamed.DailyStore)target).prefs;

            // Failures are swallowed, so a broadcast error never escapes the listener.
            try {
               SharedPreferences prefs = (SharedPreferences)store;
               SideStore.INSTANCE.backupDaily(prefs, false);
            } catch (Throwable ignored) {
               // Ignore
            }
            return;
         default:
            PetStatusMonitor monitor = (PetStatusMonitor)target;
            Handler handler = monitor.mainHandler;
            BackoffPolicy task = monitor.backoffPolicy;
            // Debounce. Each change cancels the pending task and reposts it 150 ms later, so a
            // burst of changes runs it once.
            handler.removeCallbacks(task);
            handler.postDelayed(task, 150L);
            return;
      }
   }
}
