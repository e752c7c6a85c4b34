// Stand-in for androidx.compose.foundation.layout.RowColumnMeasurePolicy's helper (measurer = the cross-axis
// alignment of a Column): the plain views lay out; nothing measures through it.
package unnamed;

public class MeasureHelper {
    public Measurer measurer;

    public interface Measurer {
        int measure(int size, int space, TextDirection direction);
    }
}
