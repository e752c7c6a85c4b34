// Stand-in for androidx.lifecycle.ViewTreeViewModelStoreOwner.get (findOwner): the owner tagged on the view or its nearest parent, or null.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.juwanh.autoqqpet.R;

public final class ViewModelOwnerHelper {
    private ViewModelOwnerHelper() {
    }

    public static Object findOwner(View view) {
        View v = view;
        while (v != null) {
            Object owner = v.getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
            ViewParent p = v.getParent();
            v = p instanceof View ? (View) p : null;
        }
        return null;
    }
}
