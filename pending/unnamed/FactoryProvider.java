/*
 * Supplies a new FactoryInstance on each get, built around this provider and the RepositoryFactory
 * it carries.
 */
package unnamed;

public final class FactoryProvider implements ObjectProvider {

	@Override
	public final Object get() {
		return new FactoryInstance(this);
	}

	public final RepositoryFactory factory;

	public FactoryProvider(RepositoryFactory factory) {
		this.factory = factory;
	}
}
