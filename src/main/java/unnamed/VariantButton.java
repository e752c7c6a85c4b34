/*
 * Full-width button that sizes itself from the screen density and restyles through setVariant,
 * which builds a new rounded GradientDrawable on each call. PRIMARY fills with the foreground
 * color and uses the background color for text. Every other variant gets a transparent fill, a
 * muted stroke and foreground-colored text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import com.juwanh.autoqqpet.R;

/* 协议页按钮：PRIMARY 实心（前景色底、背景色字），OUTLINE 描边（透明底、前景色字）。 */
public final class VariantButton extends Button {
    public VariantButton(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setAllCaps(false);
        setGravity(Gravity.CENTER);
        setTextSize(15f);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        // The 48 dp minimum height is converted to pixels, e.g. 144 px at density 3.
        setMinHeight((int) (48f * density));
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setVariant(ButtonVariant.PRIMARY);
    }

    public void setVariant(ButtonVariant variant) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int foreground = context.getColor(R.color.aevum_foreground);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(10f * density);
        if (variant == ButtonVariant.PRIMARY) {
            shape.setColor(foreground);
            setTextColor(context.getColor(R.color.aevum_background));
        } else {
            shape.setColor(0);
            // The stroke is at least 1 px wide, so an outline still shows when the density is
            // below 1.
            shape.setStroke((int) Math.max(1f, density), context.getColor(R.color.aevum_muted_foreground));
            setTextColor(foreground);
        }
        setBackground(shape);
    }
}
