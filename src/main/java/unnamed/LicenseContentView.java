/*
 * Vertical LinearLayout whose first child is a fixed row of two small muted labels and whose later
 * child is one replaceable content view. The constructor builds the label row. setSectionLabels
 * fills the labels and setContent swaps the body, so the label row stays at index 0.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.juwanh.autoqqpet.R;

/* 协议正文框：顶上一行分节标签（左、右），下面是正文。 */
public final class LicenseContentView extends LinearLayout {
    private final TextView startLabel;
    private final TextView endLabel;
    private View content;

    public LicenseContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout labels = new LinearLayout(context);
        labels.setOrientation(HORIZONTAL);
        startLabel = label(context);
        endLabel = label(context);
        // With zero width and weight 1, the start label takes the spare space and pushes the end
        // label to the right edge.
        labels.addView(startLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        labels.addView(endLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // 8 dp converted to pixels; at density 2.0 this gives 16 px of bottom padding under the
        // labels.
        int gap = (int) (8f * context.getResources().getDisplayMetrics().density);
        labels.setPadding(0, 0, 0, gap);
        addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView label(Context context) {
        TextView label = new TextView(context);
        label.setTextSize(11f);
        label.setTextColor(context.getColor(R.color.aevum_muted_foreground));
        label.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        return label;
    }

    public void setSectionLabels(String start, String end) {
        startLabel.setText(start);
        endLabel.setText(end);
    }

    public void setContent(View view) {
        // The old view is removed first so at most one body is ever attached; on the first call
        // there is nothing to remove.
        if (content != null) removeView(content);
        content = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
