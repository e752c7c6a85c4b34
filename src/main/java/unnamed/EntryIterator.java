/*
 * A single iterator type with two modes fixed by its constructor. Mode 0 walks a TrieMap's entries
 * through an EntryWalker, which supports remove. Mode 1 iterates a GroupNode's children and is
 * read-only. hasNext, next and remove each switch on the mode.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class EntryIterator implements Iterator, KMappedMarker {
   // 0: walks a map's entries (removal supported); 1: read-only iteration over a group's children
   public final int mode;
   public final Iterator iterator;

   public EntryIterator(GroupNode node) {
      this.mode = 1;
      this.iterator = node.children.iterator();
   }

   public EntryIterator(TrieMap map) {
      this.mode = 0;
      // Eight EntryStep objects, each bound back to this iterator, are handed to the walker.
      TraversalStep[] steps = new TraversalStep[8];

      for (int i = 0; i < 8; i++) {
         steps[i] = new EntryStep(this);
      }

      this.iterator = new EntryWalker(map, steps);
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            // In mode 0, hasNext reads the walker's hasMore field directly.
            return ((EntryWalker) this.iterator).hasMore;
         default:
            return this.iterator.hasNext();
      }
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0:
            // Mode 0 yields map entries and every other mode yields group children.
            return (Map.Entry) ((EntryWalker) this.iterator).next();
         default:
            return (GroupChild) this.iterator.next();
      }
   }

   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            ((EntryWalker) this.iterator).remove();
            return;
         default:
            // remove throws in every mode except 0.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
