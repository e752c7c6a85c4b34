package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The day's store: its counts roll over at the day change, and a change to them is uploaded to the app's main store. */
@RunWith(RobolectricTestRunner.class)
public class DailyStoreRulesTest {
    @Test
    public void yesterdaysCountsGoIntoTheReportAndTodayStartsEmpty() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
        prefs.edit().putInt("day", DayClock.INSTANCE.today() - 1).putString("counts", "pk:2;recall:1;feed:3").commit();
        DailyStore store = new DailyStore(RuntimeEnvironment.getApplication(), 4);

        assertEquals(0, store.getCount("feed"));
        JSONObject report = new JSONObject(prefs.getString("report_last", ""));
        assertEquals(2, report.getInt("pk"));
        assertEquals(1, report.getInt("recall"));
        assertEquals(DayClock.INSTANCE.today(), prefs.getInt("day", -1));
    }

    /** The store keeps its listener: after a garbage collection a count still goes up as a progress backup. */
    @Test
    public void aCountIsUploadedEvenAfterAGarbageCollection() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BroadcastHelper.appContext = app;
        BroadcastHelper.lastSent = 0L;
        DailyStore store = new DailyStore(app, 4);
        for (int i = 0; i < 3; i++) {
            System.gc();
            Thread.sleep(50);
        }
        store.incrementCount("feed");
        shadowOf(Looper.getMainLooper()).idle();
        boolean uploaded = false;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            uploaded |= "io.github.welmetix.autoqqpet.STORE".equals(i.getAction()) && i.hasExtra("daily_json");
        }
        assertTrue(uploaded);
    }
}
