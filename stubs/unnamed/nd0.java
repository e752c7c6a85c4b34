// Stand-in for the remembered coroutine scope under its obfuscated name (nd0): the same as Source.
package unnamed;

public interface nd0 extends Source {
}
