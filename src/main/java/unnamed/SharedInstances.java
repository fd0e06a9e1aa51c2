/*
 * Exposes SourceElement.NO_SOURCE as a constant; interface fields are implicitly public, static
 * and final.
 */
package unnamed;

public interface SharedInstances {

    kotlin.reflect.jvm.internal.impl.descriptors.SourceElement instance = kotlin.reflect.jvm.internal.impl.descriptors.SourceElement.NO_SOURCE;
}
