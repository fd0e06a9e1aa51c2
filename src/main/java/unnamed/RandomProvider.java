/*
 * Abstract base whose subclasses supply a Random. It passes 0 to the BaseProvider constructor.
 */
package unnamed;

import java.util.Random;

public abstract class RandomProvider extends BaseProvider {
    public abstract Random getRandom();

    public RandomProvider() {
        super(0);
    }
}
