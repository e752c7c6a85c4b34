/*
 * Builds the whole agreement screen in code at creation, with no layout resource: a centred column
 * of caption, title, hint, a scroll view wrapping the asset text, a status line, a checkbox and
 * two buttons, with a thin progress bar layered over the top of the frame. Scroll tracking runs
 * through the static updateScrollState, which receives the activity and writes its public
 * hasReadToEnd flag. That flag is the only state shared between the layout code and the scroll
 * callbacks. The method runs on each scroll change and once more through a call posted after the
 * first layout pass.
 */
package io.github.welmetix.autoqqpet.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.juwanh.autoqqpet.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.text.Charsets;

import unnamed.AgreeClickListener;
import unnamed.MessageFormatter;
import unnamed.ScrollProgressBar;
import unnamed.ActionClickListener;
import unnamed.HintTextView;
import unnamed.LicenseContentView;
import unnamed.fs;
import unnamed.Equality;
import unnamed.BaseActivity;
import unnamed.ButtonVariant;
import unnamed.VariantButton;
import unnamed.ThemeColors;

// EULA reader.
// Loads assets/eula.md, shows scrollable content with a progress bar,
// and only enables the agree checkbox and button once the user has
// scrolled to the bottom.
public final class LicenseActivity extends BaseActivity {

    public static final int UNSET = 0;

    private static final String ASSET_PATH = "eula.md";
    /**
     * Tolerance in raw pixels, not scaled by density, so the bottom counts as reached while up to
     * 48 px of content remain below the viewport.
     */
    private static final int SCROLL_BOTTOM_THRESHOLD_PX = 48;

    /**
     * Flips to true once and is never reset by the shown code; onCreate ignores the saved Bundle,
     * so a recreated activity starts locked again.
     */
    public boolean hasReadToEnd = false;

    // Updates the progress bar and unlocks the agree controls once the end is reached
    public static final void updateScrollState(ScrollView sv, ScrollProgressBar progress, LicenseActivity activity,
                                               CheckBox agree, VariantButton agreeBtn, TextView status) {
        // Only the first child is measured, which here is the LicenseContentView added in
        // onCreate; with no child there is nothing to measure and the call does nothing.
        View child = sv.getChildAt(0);
        if (child == null) {
            return;
        }
        // Worked example: viewport 1000, content 3000, scrollY 1960 gives 2960 >= 2952, so the
        // bottom counts as reached.
        boolean atBottom = sv.getHeight() + sv.getScrollY() >= child.getHeight() - SCROLL_BOTTOM_THRESHOLD_PX;
        boolean fitsWithoutScrolling = child.getHeight() <= sv.getHeight();
        int range = child.getHeight() - sv.getHeight();
        // When content is no taller than the viewport the range is zero or negative; forcing it to
        // 1 avoids dividing by zero, and with scrollY 0 the percent is 0 while
        // fitsWithoutScrolling still unlocks the controls.
        if (range < 1) {
            range = 1;
        }
        // Integer division truncates: with the numbers above, 1960*100/2000 is 98, passed to clamp
        // with bounds 0 and 100.
        int percent = Equality.clamp(sv.getScrollY() * 100 / range, 0, 100);
        progress.setProgress(percent / 100f);
        // Guarded by the flag so unlocking and the status text happen just once; later calls still
        // move the progress bar but skip the status branch below.
        if ((atBottom || fitsWithoutScrolling) && !activity.hasReadToEnd) {
            activity.hasReadToEnd = true;
            agree.setEnabled(true);
            agreeBtn.setEnabled(true);
            agreeBtn.setAlpha(1f);
            status.setText("读完了 ✓\u3000现在可以勾选并同意");
            return;
        }
        if (!activity.hasReadToEnd) {
            status.setText("↓ 已读 " + percent + "% · 请滚动到文末");
        }
    }

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        fs.c(this);
        setTitle("最终用户许可协议");

        // Outer: progress bar at very top (2dp tall) + content
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(ThemeColors.getColor(root.getContext(), R.color.aevum_background));
        root.setFitsSystemWindows(true); // 边到边：内容让开状态栏、标题栏与导航栏

        ScrollProgressBar progress = new ScrollProgressBar(this);

        // Content column — centered, max 600dp wide
        LinearLayout col = new LinearLayout(this);
        col.setOrientation(LinearLayout.VERTICAL);
        float colDensity = col.getContext().getResources().getDisplayMetrics().density;
        int sidePad = (int) (colDensity * 20f);
        col.setPadding(sidePad, (int) (20f * colDensity), sidePad, (int) (28f * colDensity));

        // The column is 600dp wide or the screen width, whichever is smaller; at density 2 that is
        // 1200 px, so a 1080 px screen gets 1080.
        int maxW = Math.min((int) (600f * colDensity), col.getResources().getDisplayMetrics().widthPixels);
        FrameLayout.LayoutParams colLp = new FrameLayout.LayoutParams(
                maxW, FrameLayout.LayoutParams.MATCH_PARENT);
        colLp.gravity = Gravity.CENTER_HORIZONTAL;
        col.setLayoutParams(colLp);

        // Top: "EULA · 2026.10.11" small caption
        col.addView(Equality.caption(this, "EULA · 2026.10.11"));
        col.addView(Equality.spacer(this, 8f));

        // Display title: 许可协议
        TextView title = new TextView(this);
        title.setText("许可协议");
        title.setTextSize(24f);
        title.setTextColor(ThemeColors.getColor(title.getContext(), R.color.aevum_foreground));
        title.setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
        title.setIncludeFontPadding(false);
        title.setLetterSpacing(-0.02f);
        col.addView(title);

        col.addView(Equality.spacer(this, 6f));

        HintTextView hint = new HintTextView(this);
        hint.setText("继续用之前，请读完它。");
        hint.setTextSize(13f);
        hint.setTextColor(ThemeColors.getColor(hint.getContext(), R.color.aevum_muted_foreground));
        hint.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        hint.setIncludeFontPadding(false);
        col.addView(hint);

        col.addView(Equality.spacer(this, 14f));

        // Scrollable EULA content (LicenseContentView)
        TextView content = new TextView(this);
        content.setTextSize(13f);
        String body;
        try {
            // Any failure, from opening the asset through reading or closing it, lands in the
            // outer catch and the body becomes an error message instead, so the screen still
            // shows.
            InputStream in = getAssets().open(ASSET_PATH);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in, Charsets.UTF_8), 8192);
            try {
                body = Equality.readText(reader);
            } catch (Throwable t) {
                // Hands the reader and the pending throwable to closeFinally before rethrowing, so
                // the outer catch still receives the original failure.
                Equality.closeFinally(reader, t);
                throw t;
            }
            reader.close();
        } catch (Throwable t) {
            body = MessageFormatter.concat("读取协议文本失败：", t.getMessage(), "\n\n请重新安装，或在项目主页 Releases 下载 LICENSE.md 查看。");
        }

        content.setText(body);
        content.setTextColor(ThemeColors.getColor(content.getContext(), R.color.aevum_foreground));
        content.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        // Adds 5dp of extra space between lines while keeping the multiplier at 1.
        content.setLineSpacing(5f * content.getContext().getResources().getDisplayMetrics().density, 1f);

        LicenseContentView body_box = new LicenseContentView(this);
        body_box.setSectionLabels("条款", "全文");
        body_box.setContent(content);

        ScrollView sv = new ScrollView(this);
        sv.addView(body_box);
        sv.setVerticalScrollBarEnabled(false);
        // Height 0 with weight 1 gives the scroll view whatever vertical space the other children
        // leave, keeping status, checkbox and buttons on screen below it.
        col.addView(sv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 1));

        // Scroll status / instruction
        TextView status = new TextView(this);
        status.setText("↓ 请滚动到文末后才能勾选同意");
        status.setTextSize(12.5f);
        status.setTextColor(ThemeColors.getColor(status.getContext(), R.color.aevum_muted_foreground));
        status.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        status.setIncludeFontPadding(false);
        float statusDensity = status.getContext().getResources().getDisplayMetrics().density;
        status.setPadding(0, (int) (statusDensity * 14f), 0, (int) (statusDensity * 8f));
        col.addView(status);

        // Agree checkbox
        CheckBox agree = new CheckBox(this);
        agree.setText("我已阅读并同意");
        agree.setTextColor(ThemeColors.getColor(agree.getContext(), R.color.aevum_foreground));
        agree.setTextSize(13.5f);
        agree.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        // Stays disabled until updateScrollState sets hasReadToEnd.
        agree.setEnabled(false);
        col.addView(agree);

        col.addView(Equality.spacer(this, 10f));

        // Buttons — agree (locked until read) and decline
        VariantButton agreeBtn = new VariantButton(this);
        agreeBtn.setVariant(ButtonVariant.PRIMARY);
        agreeBtn.setText("同意并继续");
        agreeBtn.setEnabled(false);
        // Dimmed to 0.4 while locked; updateScrollState restores alpha 1 when it unlocks.
        agreeBtn.setAlpha(0.4f);
        agreeBtn.setOnClickListener(new AgreeClickListener(agree, status, this));

        VariantButton declineBtn = new VariantButton(this);
        declineBtn.setVariant(ButtonVariant.OUTLINE);
        declineBtn.setText("不同意（退出）");
        declineBtn.setOnClickListener(new ActionClickListener(1, this));

        col.addView(agreeBtn);
        col.addView(Equality.spacer(this, 8f));
        col.addView(declineBtn);

        root.addView(col);

        // Progress bar last — sits on top of everything
        int barH = (int)(2f * getResources().getDisplayMetrics().density);
        // Added after the column, so the frame draws it above the content at 2dp tall.
        root.addView(progress, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, barH));

        setContentView(root);

        // Track scroll state
        sv.getViewTreeObserver().addOnScrollChangedListener(() -> updateScrollState(sv, progress, this, agree, agreeBtn, status));
        // Initial state — measure after layout
        sv.post(() -> updateScrollState(sv, progress, this, agree, agreeBtn, status));
    }

    @Override public final void onBackPressed() {
        // Finishes this activity and those below it in the task with the same affinity, so Back
        // exits instead of returning to an earlier screen without agreeing.
        finishAffinity();
    }

}
