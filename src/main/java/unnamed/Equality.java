package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.juwanh.autoqqpet.R;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.RangesKt;

/* 枚举条目等零散的静态助手。 */
public final class Equality {
    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] values) {
        return EnumEntriesKt.enumEntries(values);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A small muted caption line. */
    public static TextView caption(Context context, String text) {
        TextView caption = new TextView(context);
        caption.setText(text);
        caption.setTextSize(11f);
        caption.setLetterSpacing(0.08f);
        caption.setTextColor(context.getColor(R.color.aevum_muted_foreground));
        caption.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        caption.setIncludeFontPadding(false);
        return caption;
    }

    /** An empty full-width view dp tall, for a LinearLayout column. */
    public static View spacer(Context context, float dp) {
        View spacer = new View(context);
        int height = (int) (dp * context.getResources().getDisplayMetrics().density);
        spacer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        return spacer;
    }

    public static String readText(Reader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
