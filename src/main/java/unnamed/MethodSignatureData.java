/*
 * Value class for a method signature: return type, value parameters, type parameters and errors,
 * compared field by field. All four fields must be non-null, because equals and hashCode call
 * methods on them.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
   public final KotlinType returnType;
   public final List valueParameters;
   public final ArrayList typeParameters;
   public final List errors;

   public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
      this.returnType = returnType;
      this.valueParameters = valueParameters;
      this.typeParameters = typeParameters;
      this.errors = errors;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MethodSignatureData)) {
         return false;
      } else {
         MethodSignatureData data = (MethodSignatureData)other;
         if(!this.returnType.equals(data.returnType)) {
            return false;
         } else if(!this.valueParameters.equals(data.valueParameters)) {
            return false;
         } else if(!this.typeParameters.equals(data.typeParameters)) {
            return false;
         } else {
            return this.errors.equals(data.errors);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hash = ((r * 961 + v) * 31 + t) * 961 + e, where 961 is 31 * 31; with every field hashing
      // to 1, this gives 28659904.
      int hash = (this.returnType.hashCode() * 961 + this.valueParameters.hashCode()) * 31;
      hash = (this.typeParameters.hashCode() + hash) * 961;
      return this.errors.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // receiverType and hasStableParameterNames are printed as fixed null and false; they are not
      // fields and play no part in equality.
      return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=" + null + ", valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=" + (false) + ", errors=" + this.errors + ')';
   }
}
