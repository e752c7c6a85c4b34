/*
 * A plain TextView subclass adding only a one-argument Context constructor.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/* 协议页标题下的提示文字。 */
public final class HintTextView extends TextView {
    public HintTextView(Context context) {
        super(context);
    }
}
