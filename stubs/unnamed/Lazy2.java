// Stand-in for kotlin.Lazy (getValue), under the name the decompiled files use.
package unnamed;

public interface Lazy2 {
    Object getValue();
}
