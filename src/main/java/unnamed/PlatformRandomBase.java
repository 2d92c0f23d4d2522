package unnamed;

import java.util.Random;

/**
 * A source of random numbers backed by a platform Random.
 */
public abstract class PlatformRandomBase {
    /**
     * A random int from from (inclusive) to until (exclusive).
     */
    public abstract int nextInt2(int from, int until);

    public abstract Random getRandom();
}
