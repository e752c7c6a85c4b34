// Stand-in for androidx.compose.runtime.CompositionLocalMap (LocalMap; ParentHolder is the persistent map): the
// stand-in provides no locals.
package unnamed;

public class LocalMap extends ParentHolder {
    public static final LocalMap EMPTY = new LocalMap();
}
