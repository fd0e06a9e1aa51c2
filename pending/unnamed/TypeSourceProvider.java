/*
 * Descriptor that exposes a source object through getSource.
 */
package unnamed;

public interface TypeSourceProvider extends ReflectionDescriptor {
    kotlin.reflect.jvm.internal.s getSource();
}
