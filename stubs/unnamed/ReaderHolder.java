// Stand-in for kotlin.io's LinesSequence (a BufferedReader read line by line) under the name LineIterator reads.
package unnamed;

public final class ReaderHolder {
    public final java.io.BufferedReader reader;

    public ReaderHolder(java.io.BufferedReader reader) {
        this.reader = reader;
    }
}
