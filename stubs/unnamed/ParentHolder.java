// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (ParentHolder): the composition locals a node
// is given; the stand-in provides none.
package unnamed;

public class ParentHolder {
    
}
