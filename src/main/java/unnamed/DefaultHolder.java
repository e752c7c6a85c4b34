/*
 * Holds a single shared MetricDefault, built with argument 0 when the class loads.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final MetricDefault defaultInstance = new MetricDefault(0);
}
