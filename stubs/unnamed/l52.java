// Stand-in for androidx.compose.material3's default schemes (a = lightColorScheme(), b = darkColorScheme()).
package unnamed;

/**
 * Fixed eight-colour schemes, unlike Material 3's functions, which accept per-role overrides.
 */
public final class l52 {
    public static final ColorScheme a = new ColorScheme(pk.c(0xFF6750A4L), pk.c(0xFFFFFFFFL), pk.c(0xFFEADDFFL),
            pk.c(0xFFFFFBFEL), pk.c(0xFFFFFBFEL), pk.c(0xFFECE6F0L), pk.c(0xFFF7F2FAL), pk.c(0xFF1C1B1FL));
    public static final ColorScheme b = new ColorScheme(pk.c(0xFFD0BCFFL), pk.c(0xFF381E72L), pk.c(0xFF4F378BL),
            pk.c(0xFF1C1B1FL), pk.c(0xFF1C1B1FL), pk.c(0xFF2B2930L), pk.c(0xFF1D1B20L), pk.c(0xFFE6E1E5L));

    private l52() {
    }
}
