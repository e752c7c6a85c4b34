// Stand-in for androidx.core's WindowInsetsCompat under its obfuscated name (sc2): what an InsetsCompat starts from.
package unnamed;

public class sc2 {
}
