/*
 * Reports collapse width and height computed from a callback, plus fixed spacing dimensions.
 */
package unnamed;

public interface OverflowMeasurer {
    float getCollapseWidth(Callback callback);

    float getCollapseHeight(Callback callback);

    float getSpacingWidth();

    float getSpacingHeight();
}
