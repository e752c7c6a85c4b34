// Stand-in for kotlin.collections.builders.ListBuilder under its obfuscated name (hs0): a list being built.
package unnamed;

import java.util.ArrayList;

public final class hs0 extends ArrayList<Object> {
}
