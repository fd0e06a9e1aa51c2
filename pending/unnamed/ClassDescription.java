/*
 * Describes a binary class handle. describe returns "Class" followed by a value derived from the
 * handle's class object in single quotes, and toString joins the simple class name and the handle.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerAbiStability;

public final class ClassDescription implements DescribedSource {
   public final BinaryClassHandle descriptor;

   public ClassDescription(BinaryClassHandle descriptor, DeserializedContainerAbiStability stability) {
      this.descriptor = descriptor;
   }

   @Override
   public String describe() {
      return "Class '" + kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a.a(this.descriptor.classObject).b().b() + '\'';
   }

   @Override
   public String toString() {
      return ClassDescription.class.getSimpleName() + ": " + this.descriptor;
   }
}
