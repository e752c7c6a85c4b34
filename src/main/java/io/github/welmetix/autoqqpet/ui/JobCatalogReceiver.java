/*
 * Stores the job, course and adventure catalogs from a JOBS broadcast in the autoqqpet_ui
 * preferences, where StoreReceiver reads work_catalog for its backup reply. Each catalog is
 * decoded first and saved with the broadcast's at time only if decoding yields entries, so an
 * empty or unreadable payload never overwrites a stored catalog.
 */
package io.github.welmetix.autoqqpet.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.github.welmetix.autoqqpet.pet.JobCatalog;
import unnamed.JobCatalogCompanion;
import unnamed.MessageFormatter;

/** 收下 JOBS 广播带来的岗位、课程与冒险目录，解出内容的那几张存进界面设置。 */
public final class JobCatalogReceiver extends BroadcastReceiver {
    public static final int $stable = 8;
    private static final String TAG = "JobCatalog";
    public static final JobCatalogCompanion Companion = new JobCatalogCompanion();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        // Intents with any other action, or with a null context, are ignored.
        if (!Intrinsics.areEqual(action, "io.github.welmetix.autoqqpet.JOBS") || context == null) return;
        // A missing at extra stores 0 as the catalog time.
        long at = intent.getLongExtra("at", 0L);
        // Missing extras become empty strings before decoding.
        String catalog = intent.getStringExtra("catalog"); if (catalog == null) catalog = "";
        List parsed = JobCatalog.INSTANCE.decode(catalog);
        String courses = intent.getStringExtra("courses"); if (courses == null) courses = "";
        List parsedCourses = JobCatalog.INSTANCE.decodeCourses(courses);
        String adventures = intent.getStringExtra("adventures"); if (adventures == null) adventures = "";
        List parsedAdvs = JobCatalog.INSTANCE.decodeAdventures(adventures);
        // 三张都解不出东西就不存
        if (parsed.isEmpty() && parsedCourses.isEmpty() && parsedAdvs.isEmpty()) {
            Log.w("Autoqqpet/".concat(TAG), MessageFormatter.buildWithNumbers("📥 目录回包解不出内容（岗位 ",
                    catalog.length(), "B / 课程 ", courses.length(), "B / 冒险 ").append(adventures.length())
                    .append("B），保持原样不动").toString());
            return;
        }
        SharedPreferences.Editor sp = context.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).edit();
        // 只存解出东西的那几张
        if (!parsed.isEmpty())
            sp.putString("work_catalog", catalog).putLong("work_catalog_at", at);
        if (!parsedCourses.isEmpty())
            sp.putString("course_catalog", courses).putLong("course_catalog_at", at);
        if (!parsedAdvs.isEmpty())
            sp.putString("adventure_catalog", adventures).putLong("adventure_catalog_at", at);
        sp.apply();
        // The career count comes from careers over the decoded list, while grades is the raw entry
        // count of that list.
        int jobs = JobCatalog.INSTANCE.careers(parsed).size(), grades = parsed.size(), courses2 = parsedCourses.size(), advs = parsedAdvs.size();
        Log.i("Autoqqpet/".concat(TAG), MessageFormatter.buildWithNumbers("📥 已存目录：岗位 ", jobs, " 个职业 / ",
                grades, " 个档位；课程 ").append(courses2).append(" 门；冒险 ").append(advs).append(" 个").toString());
    }
}
