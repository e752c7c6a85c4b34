// Stand-in for androidx.compose.foundation.layout.ColumnScope (the receiver the schedule page's sections get).
package unnamed;

public final class Holder4 {
    public static final Holder4 INSTANCE = new Holder4();

    private Holder4() {
    }
}
