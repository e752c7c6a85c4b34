/*
 * Reads a view's accessibility state description straight from View.getStateDescription, which
 * exists from API 30.
 */
package unnamed;

import android.view.View;

public abstract class StateDescriptions {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
