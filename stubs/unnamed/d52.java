// Stand-in for a Compose runtime scope under its obfuscated name (d52): the same as Scope.
package unnamed;

public class d52 extends Scope {
}
