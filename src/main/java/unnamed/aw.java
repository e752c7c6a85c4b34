/*
 * Observer with three callbacks that take a dr0 owner, all empty by default.
 */
package unnamed;

public interface aw extends cr0 {
    default void a(dr0 owner) {
    }

    default void b(dr0 owner) {
    }

    default void c(dr0 owner) {
    }
}
