/*
 * Lazily builds one of five data sources from the first and second values of a shared binding,
 * chosen by kind. Each invoke() call creates a new instance, so results are not cached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory4 implements Function0 {

    public ProviderFactory4(CartButtonBinding cartButtonBinding, int i) {
        this.kind = i;
        this.params = cartButtonBinding;
    }

    @Override
    public final Object invoke() {
        CartButtonBinding cartButtonBinding = this.params;
        // Kinds 0 to 3 map to the four named sources; any other kind, including a negative one,
        // yields LocalDataSource.
        switch (this.kind) {
            case 0:
                return new PrimaryDataSource((ArgList) cartButtonBinding.first, (Logger4) cartButtonBinding.second);
            case 1:
                return new SecondaryDataSource((ArgList) cartButtonBinding.first, (Logger4) cartButtonBinding.second);
            case 2:
                return new RemoteDataSource((ArgList) cartButtonBinding.first, (Logger4) cartButtonBinding.second);
            case 3:
                return new CachedDataSource((ArgList) cartButtonBinding.first, (Logger4) cartButtonBinding.second);
            default:
                return new LocalDataSource((ArgList) cartButtonBinding.first, (Logger4) cartButtonBinding.second);
        }
    }

    public final int kind;

    public final CartButtonBinding params;
}
