// Stand-in for a Compose default LocalProvider creates over a map (new KeyedRegistry(new LinkedHashMap())).
package unnamed;

public final class KeyedRegistry {
    public final java.util.Map map;

    public KeyedRegistry(java.util.Map map) {
        this.map = map;
    }
}
