// Stand-in for a Compose default value under the name DefaultHolder uses (new MetricDefault(0)); no member is read.
package unnamed;

public final class MetricDefault {
    public MetricDefault(int value) {
    }
}
