/*
 * Produces a StyleResult from a packed size, a callback and density information.
 */
package unnamed;

public interface TextStyleFactory {
    StyleResult create(long size, Callback callback, DensityInfo density);
}
