// Stand-in for the platform default Compose hands out for LocalConfiguration's holder: a plain object.
package unnamed;

public final class PlatformDefaults {
    public static final Object DEFAULT_CONFIG = new Object();
}
