/*
 * Extends ow with a single method that receives a long value.
 */
package unnamed;

public interface aw0 extends ow {
    void c(long value);
}
