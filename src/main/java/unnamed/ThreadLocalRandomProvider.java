package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Returns the calling thread's ThreadLocalRandom instead of a shared Random.
 */
public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        // A null check on the current instance before returning it.
        current.getClass();
        return current;
    }
}
