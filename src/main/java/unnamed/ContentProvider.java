/*
 * Declares a source of an item list and a context-built content object.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContentProvider {
   List getItems();

   Object createContent(Context context);
}
