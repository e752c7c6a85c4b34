// Stand-in for a Compose unspecified-value sentinel, under the name the decompiled files use.
package unnamed;

public final class Constants {
    public static final int SENTINEL = 0x7fc00000;

    private Constants() {
    }
}
