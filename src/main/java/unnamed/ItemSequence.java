/*
 * Single-method interface for anything that can produce an Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSequence {
   Iterator iterator();
}
