// Stand-in for androidx.compose.foundation.layout.CrossAxisAlignment (align).
package unnamed;

public interface CrossAlignment {
    int align(int size, int width, TextDirection direction);
}
