package unnamed;

/**
 * This holds a single CartProvider, fixed at construction.
 */
public final class CartProviderFactory implements ProviderFactory {
    public final CartProvider provider;

    public CartProviderFactory(CartProvider provider) {
        this.provider = provider;
    }
}
