/*
 * Supplies a fresh DataObject on every get() call rather than a shared instance.
 */
package unnamed;

public final class DataObjectProvider implements ContextAccessor {
	@Override
	public Object get()
	{
		return new DataObject();
	}
}
