// Stand-in for Compose's AndroidPathMeasure: holds the platform PathMeasure it wraps.
package unnamed;

public final class PathMeasurer {
    public final android.graphics.PathMeasure measure;

    public PathMeasurer(android.graphics.PathMeasure measure) {
        this.measure = measure;
    }
}
