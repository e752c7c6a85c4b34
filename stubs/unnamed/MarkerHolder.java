// Stand-in for the holder BeginMarker touches so it is initialised first (MarkerHolder.INSTANCE; nothing else).
package unnamed;

public final class MarkerHolder {
    public static final MarkerHolder INSTANCE = new MarkerHolder();
}
