/*
 * Iterates a BufferedReader line by line. hasNext reads one line ahead and caches it in nextLine,
 * and next hands that line out. The reachedEnd flag records that readLine returned null, so the
 * reader is not read again after that. Removal is unsupported.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
   public final BufferedReader source;
   public String nextLine;
   public boolean reachedEnd;

   public LineIterator(BufferedReader source) {
      this.source = source;
   }

   @Override
   public final boolean hasNext() {
      try {
         // A read happens only when no line is cached and the end has not been seen, so repeated
         // hasNext calls consume at most one line.
         if (this.nextLine == null && !this.reachedEnd && (this.nextLine = ((BufferedReader)this.source).readLine()) == null) {
            this.reachedEnd = true;
         }

         return this.nextLine != null;
      } catch (Throwable thrown) {
         // Exceptions from readLine, including checked IOException, are rethrown unchanged and not
         // wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         String line = this.nextLine;
         // Clearing the cache makes the following hasNext read a fresh line.
         this.nextLine = null;
         return line;
      } else {
         ColorFunction.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   // rethrows checked exceptions from readLine without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
