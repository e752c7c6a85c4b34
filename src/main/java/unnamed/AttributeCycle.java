/*
 * Fixed cycle of STRENGTH, INTEL and CHARM: one method gives the index after a given attribute,
 * the other lists all three starting at an offset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class AttributeCycle {
    public static final List<Attribute> attributes = Lists.listOf(new Attribute[]{Attribute.STRENGTH, Attribute.INTEL, Attribute.CHARM});

    /**
     * i comes back only when attribute is absent from the list; otherwise i is ignored, and CHARM
     * at index 2 gives (2+1)%3 = 0.
     */
    public static int nextAttribute(int i, Attribute attribute) {
        if (!attributes.contains(attribute)) {
            return i;
        }
        return (attributes.indexOf(attribute) + 1) % attributes.size();
    }

    public static ArrayList<Attribute> rotatedAttributes(int i) {
        List<Attribute> list = attributes;
        IntProgression range = new IntRange(0, list.size() - 1);
        ArrayList<Attribute> arrayList = new ArrayList<>(Lists.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            // Adding the size before the second modulo handles negative offsets: i = -1 gives (-1
            // % 3 + 3) % 3 = 2, so the list is CHARM, STRENGTH, INTEL; i = 4 starts at INTEL.
            int it3 = it.nextInt();
            // Wrap around so every start offset yields a full rotation.
            arrayList.add(list.get(((i + it3) % list.size() + list.size()) % list.size()));
        }
        return arrayList;
    }
}
