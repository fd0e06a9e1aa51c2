/*
 * Exposes one SharedState, the DefaultSharedState instance, assigned when the interface
 * initializes.
 */
package unnamed;

public interface SharedInstanceHolder2 {

    SharedState instance = createInstance();

    static SharedState createInstance() {
        SharedStateFactory.INSTANCE.getClass();
        return DefaultSharedState.INSTANCE;
    }

}
