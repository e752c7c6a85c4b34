/*
 * Abstract subclass of ColorConverter that declares no members of its own.
 */
package unnamed;

public abstract class BaseSheet extends ColorConverter {}
