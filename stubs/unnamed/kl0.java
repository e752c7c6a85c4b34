// Stand-in for kotlin.reflect.KProperty (the entries of a file's $$delegatedProperties), under the obfuscated name.
package unnamed;

public interface kl0 extends MarkerBase {
}
