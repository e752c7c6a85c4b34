// Stand-in for kotlin.internal.PlatformImplementations' random (a platform java.util.Random), under the name the decompiled files use.
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource {
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }

    public long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }
}
