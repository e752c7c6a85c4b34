/*
 * List iterator over either an array or a single object, chosen by the constructor. Mode 0 returns
 * array elements by position, and mode 1 returns the held object itself for its one position.
 * Moving past either end calls ColorFunction.throwNoSuchElement, with the bounds taken from the
 * inherited hasNext and hasPrevious.
 */
package unnamed;

public final class SingleOrArrayIterator extends IndexedListIterator {
   public final int mode;
   public final Object items;

   public SingleOrArrayIterator(Object[] items, int index, int size) {
      super(index, size);
      this.mode = 0;
      this.items = items;
   }

   @Override
   public final Object next() {
      int mode = this.mode;
      Object items = this.items;
      Object result = null;
      switch(mode) {
         case 0:
            if (this.hasNext()) {
               // Post-increment returns the element at the cursor and then advances: from index 0,
               // next() yields items[0] and leaves index at 1.
               result = ((Object[])items)[this.index++];
            } else {
               ColorFunction.throwNoSuchElement();
            }

            return result;
         default:
            // Single-element mode: the element itself is returned.
            if (this.hasNext()) {
               ++this.index;
               result = items;
            } else {
               ColorFunction.throwNoSuchElement();
            }

            return result;
      }
   }

   @Override
   public final Object previous() {
      int mode = this.mode;
      Object items = this.items;
      Object result = null;
      switch(mode) {
         case 0:
            if (this.hasPrevious()) {
               int current = this.index;
               // previous() steps back first and returns that element, so next() followed by
               // previous() returns the same element twice.
               this.index = current - 1;
               result = ((Object[])items)[current - 1];
            } else {
               ColorFunction.throwNoSuchElement();
            }

            return result;
         default:
            if (this.hasPrevious()) {
               --this.index;
               result = items;
            } else {
               ColorFunction.throwNoSuchElement();
            }

            return result;
      }
   }

   /**
    * Single-element mode passes size 1 to the superclass.
    */
   public SingleOrArrayIterator(int index, Object item) {
      super(index, 1);
      this.mode = 1;
      this.items = item;
   }
}
