/*
 * Concrete u0 subclass declaring no members of its own.
 */
package unnamed;

public final class DefaultSurface extends u0 {
}
