// Stand-in for what a TextStyleFactory creates (no member is called).
package unnamed;

public interface StyleResult {
}
