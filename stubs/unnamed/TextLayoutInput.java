// Stand-in for androidx.compose.ui.layout.MeasureResult under the name the decompiled files use: width (getMinValue),
// height (getMaxValue), alignment lines (getExtras), placeChildren (reset), rulers (getBuilder).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface TextLayoutInput {
    int getMinValue();

    int getMaxValue();

    Map getExtras();

    void reset();

    Function1 getBuilder();
}
