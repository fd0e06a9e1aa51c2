/*
 * Supplies a new ComponentInstance on every get() call, never a shared one.
 */
package unnamed;

public final class ComponentFactory implements ContextAccessor {

    @Override
    public Object get() {
        return new ComponentInstance();
    }
}
