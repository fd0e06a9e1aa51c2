/*
 * Adds an overriding rule for Kotlin function descriptors that looks only at the inline modifier
 * of two functions with the same name. When either descriptor is not a function, or the names
 * differ, it returns UNKNOWN and decides nothing; getContract reports BOTH.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class FunctionOverridabilityCondition implements ExternalOverridabilityCondition {

    @Override
    public final ExternalOverridabilityCondition.Contract getContract() {
        return ExternalOverridabilityCondition.Contract.BOTH;
    }

    @Override
    public final ExternalOverridabilityCondition.Result isOverridable(kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor superDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor subDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor subClassDescriptor) {
        // Calling getClass() makes a null descriptor throw NullPointerException.
        superDescriptor.getClass();
        subDescriptor.getClass();
        if ((subDescriptor instanceof FunctionDescriptor) && (superDescriptor instanceof FunctionDescriptor)) {
            FunctionDescriptor subFunctionDescriptor = (FunctionDescriptor) subDescriptor;
            kotlin.reflect.jvm.internal.impl.name.Name subName = subFunctionDescriptor.getName();
            FunctionDescriptor superFunctionDescriptor = (FunctionDescriptor) superDescriptor;
            if (kotlin.jvm.internal.Intrinsics.areEqual(subName, superFunctionDescriptor.getName())) {
                // For same-named functions, both inline gives OVERRIDABLE, exactly one inline
                // gives INCOMPATIBLE, and neither inline falls through to UNKNOWN.
                if (subFunctionDescriptor.isInline() && superFunctionDescriptor.isInline()) {
                    return ExternalOverridabilityCondition.Result.OVERRIDABLE;
                }
                if (subFunctionDescriptor.isInline() || superFunctionDescriptor.isInline()) {
                    return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
                }
            }
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN;
    }
}
