package io.github.welmetix.autoqqpet.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start under Robolectric (the Android host): the launcher activity named by the manifest's
 * MAIN/LAUNCHER filter is started with the launcher intent, as Android starts it, and carried to resumed.
 */
public final class AppStart {
    private AppStart() {
    }

    /** Starts the launcher activity and returns its controller, resumed and visible. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Reads the licence the way a user does in the licence reader started with {@code intent}: scrolls to the end,
     * ticks "我已阅读并同意" and taps "同意并继续". Returns the reader (finishing once consent is recorded).
     */
    public static Activity agreeToLicense(Intent intent) {
        Activity reader = Robolectric.buildActivity(LicenseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        all(reader.getWindow().getDecorView(), views);
        android.widget.ScrollView scroll = null;
        android.widget.CheckBox tick = null;
        TextView agree = null;
        for (View v : views) {
            if (v instanceof android.widget.ScrollView) scroll = (android.widget.ScrollView) v;
            else if (v instanceof android.widget.CheckBox) tick = (android.widget.CheckBox) v;
            else if (v instanceof TextView && "同意并继续".contentEquals(((TextView) v).getText())) agree = (TextView) v;
        }
        readToTheEnd(scroll);
        tick.performClick();
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return reader;
    }

    /**
     * Drags the licence to its end as a user's finger does: the scroll lands there at once (no fling, which
     * Robolectric would animate without frames once its clock is past 250 ms), then the tree's scroll listeners
     * hear of it, as on a device with the next drawn frame.
     */
    public static void readToTheEnd(android.widget.ScrollView scroll) {
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) all(g.getChildAt(i), out);
        }
    }

    /** The texts the view tree shows, in drawing order. */
    public static List<String> texts(View root) {
        ArrayList<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Lays the window's root view out at the screen size, draws it to a bitmap and saves it as PNG. */
    public static File screenshot(Activity activity, File out) throws IOException {
        View root = activity.getWindow().getDecorView();
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /** Makes QQ look installed (a launcher activity under com.tencent.mobileqq), as the hosting controls expect. */
    public static void installQq() {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(qq);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(qq, launcher);
    }

    /** Starts the app, agrees in the licence reader it opens, and returns the launcher activity back on Home. */
    public static Activity pastGate() throws ClassNotFoundException {
        ActivityController<? extends Activity> main = launch();
        Activity activity = main.get();
        Intent license = shadowOf(activity).getNextStartedActivity();
        main.pause().stop();
        agreeToLicense(license);
        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The clickable view whose subtree shows {@code text}, or null. */
    public static View clickableShowing(View v, String text) {
        if (v.hasOnClickListeners() && texts(v).contains(text)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = clickableShowing(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the clickable view whose subtree shows {@code text} (fails if there is none) and lets the main looper run. */
    public static void click(View root, String text) {
        View v = clickableShowing(root, text);
        org.junit.Assert.assertNotNull(text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
