// Stand-in for androidx.compose.ui.graphics.colorspace.DoubleFunction (a colour transfer curve), under the name the decompiled files use.
package unnamed;

public interface TransferCurve {
    double transfer(double x);
}
