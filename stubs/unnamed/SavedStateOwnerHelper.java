// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.get (findOwner): the owner tagged on the view or its nearest parent, or null.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.juwanh.autoqqpet.R;

public final class SavedStateOwnerHelper {
    private SavedStateOwnerHelper() {
    }

    public static Object findOwner(View view) {
        View v = view;
        while (v != null) {
            Object owner = v.getTag(R.id.view_tree_saved_state_registry_owner);
            if (owner != null) return owner;
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return null;
    }
}
