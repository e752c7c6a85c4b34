// Stand-in for a registered listener type removed from a KeyedStore list, under the name the decompiled files use.
package unnamed;

public interface Callback {
}
