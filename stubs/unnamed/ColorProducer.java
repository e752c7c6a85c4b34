// Stand-in for androidx.compose.ui.graphics.ColorProducer (a packed colour), under the name the decompiled files use.
package unnamed;

public interface ColorProducer {
    long getDefaultValue();
}
