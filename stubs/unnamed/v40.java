// Stand-in for kotlin.enums.EnumEntries (an enum's constants as a list), under the name the decompiled files use.
package unnamed;

import java.util.List;

public interface v40 extends List {
}
