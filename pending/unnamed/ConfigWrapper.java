/*
 * Delegating Kotlin type that reports a fixed TypeConfig as its constructor; wrapWith rebuilds it
 * with a new refiner but the same config.
 */
package unnamed;

public final class ConfigWrapper extends DelegatingKotlinType {
    public final TypeConfig config;

    public ConfigWrapper(KotlinTypeRefiner kotlinTypeRefiner, TypeConfig typeConfig) {
        super(kotlinTypeRefiner);
        // getClass() acts as a null check, throwing NullPointerException for a null config before
        // it is stored.
        typeConfig.getClass();
        this.config = typeConfig;
    }

    @Override
    public final TypeConfig getConstructor() {
        return this.config;
    }

    @Override
    public final DelegatingType wrapWith(KotlinTypeRefiner kotlinTypeRefiner) {
        return new ConfigWrapper(kotlinTypeRefiner, this.config);
    }
}
