// Stand-in for Compose's Color.Unspecified (a packed colour value; 16 is its packed form).
package unnamed;

public final class ColorValues {
    public static final long UNSPECIFIED = 16L;
}
