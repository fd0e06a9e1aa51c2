/*
 * Instance factory whose zzb builds a new ObjectImpl on each call.
 */
package unnamed;

public final class ObjectFactory implements InstanceFactory {

    @Override
    public final Object zzb() {
        return new ObjectImpl();
    }
}
