// Stand-in for androidx.compose.foundation.layout.ColumnScope under the name the decompiled files use: the receiver a
// column's content gets.
package unnamed;

public final class ColumnContentScope {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    private ColumnContentScope() {
    }
}
