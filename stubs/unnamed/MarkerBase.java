// Stand-in for kotlin.reflect.KProperty as a bare supertype (MarkerJob extends it; no member is called).
package unnamed;

public interface MarkerBase {
}
