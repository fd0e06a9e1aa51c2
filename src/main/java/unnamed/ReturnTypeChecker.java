/*
 * Check that passes when a function's return type equals the type the matcher picks from that
 * function's built-ins. getDescription returns "must return " plus the name passed in, and invoke
 * defers to Check's default implementation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class ReturnTypeChecker implements Check {
   public final Function1 returnTypeMatcher;
   public final String description;

   public ReturnTypeChecker(String regularParameterName, Function1 returnTypeMatcher) {
      this.returnTypeMatcher = returnTypeMatcher;
      this.description = "must return ".concat(regularParameterName);
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final boolean check(FunctionDescriptor functionDescriptor) {
      // Compared with Intrinsics.areEqual, so a null return type matches only a null result from
      // the matcher.
      return Intrinsics.areEqual(functionDescriptor.getReturnType(),
            this.returnTypeMatcher.invoke(DescriptorUtilsKt.getBuiltIns(functionDescriptor)));
   }

   @Override
   public final String invoke(FunctionDescriptor functionDescriptor) {
      return Check.DefaultImpls.invoke(this, functionDescriptor);
   }
}
