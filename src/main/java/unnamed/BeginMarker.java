package unnamed;

public interface BeginMarker {
    /**
     * Initializing the interface evaluates this field, which runs initialize().
     */
    boolean INITIALIZED = initialize();

    // Touches MarkerHolder so that it is initialized together with this interface.
    static boolean initialize() {
        MarkerHolder instance = MarkerHolder.INSTANCE;
        return true;
    }
}
