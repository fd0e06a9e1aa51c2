/*
 * Single-method factory that builds a NodeHandler from a ClassId and a SourceElement.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public interface LayoutFactory {
   NodeHandler create(ClassId className, SourceElement factory);
}
