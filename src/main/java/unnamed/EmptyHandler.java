/*
 * Final implementation of hj0 whose body is empty, adding no state.
 */
package unnamed;

public final class EmptyHandler implements hj0 {}
