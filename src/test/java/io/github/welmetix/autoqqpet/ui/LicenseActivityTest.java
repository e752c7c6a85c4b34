/*
 * Builds LicenseActivity, walks its view tree to find the scroll view, the checkbox and the agree
 * button, and checks that consent can't be given until AppStart.readToTheEnd has scrolled to the
 * bottom. Consent is read back through ComposerUtils.isGranted, and closing through isFinishing.
 */
package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposerUtils;

/** The consent gate: agreeing is refused until the user has read to the end; then tick and agree record consent and close the screen. */
@RunWith(RobolectricTestRunner.class)
public class LicenseActivityTest {
    @Test
    public void agreeOnlyAfterReadingToTheEnd() {
        LicenseActivity activity = Robolectric.buildActivity(LicenseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        ScrollView sv = null;
        CheckBox tick = null;
        TextView agree = null;
        // If several views match a kind, the one found last in the walk is kept.
        for (View v : views) {
            if (v instanceof ScrollView) sv = (ScrollView) v;
            else if (v instanceof CheckBox) tick = (CheckBox) v;
            else if (v instanceof TextView && "同意并继续".contentEquals(((TextView) v).getText())) agree = (TextView) v;
        }
        // The text must be taller than its viewport; otherwise there would be nothing to scroll,
        // and the disabled state checked next would prove nothing.
        assertTrue(sv.getChildAt(0).getHeight() > sv.getHeight());

        assertFalse(tick.isEnabled());
        assertFalse(agree.isEnabled());
        // performClick calls the listener even on a disabled view, so this checks that the tap
        // records nothing and the screen stays open.
        agree.performClick();
        assertFalse(ComposerUtils.isGranted(activity));
        assertFalse(activity.isFinishing());

        AppStart.readToTheEnd(sv);
        assertTrue(tick.isEnabled());
        assertTrue(agree.isEnabled());
        // The box is ticked before agreeing; the test covers only this order.
        tick.performClick();
        agree.performClick();
        assertTrue(ComposerUtils.isGranted(activity));
        assertTrue(activity.isFinishing());
    }

    /**
     * Collects the view and all its descendants depth-first, each parent before its children.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
