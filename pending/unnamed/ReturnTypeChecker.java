package unnamed;

public abstract class ReturnTypeChecker implements TypeChecker {
   public final FragmentAction returnTypeMatcher;
   public final String description;

   /**
    * The description reads "must return " followed by the given name.
    */
   public ReturnTypeChecker(String regularParameterName, FragmentAction returnTypeMatcher) {
      this.returnTypeMatcher = returnTypeMatcher;
      this.description = "must return ".concat(regularParameterName);
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a functionDescriptor) {
      return Intrinsics.areEqual(functionDescriptor.T,
            this.returnTypeMatcher.invoke(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(functionDescriptor)));
   }

   @Override
   public final String describeFailure(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a functionDescriptor) {
      return Preconditions2.renderFailure(this, functionDescriptor);
   }
}
