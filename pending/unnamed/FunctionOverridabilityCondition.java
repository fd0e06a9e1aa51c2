package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Contract;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition$Result;

/**
 * Inline functions may override, or be overridden by, only inline functions of the same name. Both
 * inline gives OVERRIDABLE and exactly one inline gives INCOMPATIBLE. Everything else is UNKNOWN,
 * including non-function members and differing names.
 */
public final class FunctionOverridabilityCondition implements OverridabilityCondition {

    @Override
    public final ExternalOverridabilityCondition$Contract getContract() {
        return ExternalOverridabilityCondition$Contract.BOTH;
    }

    @Override
    public final ExternalOverridabilityCondition$Result checkOverridability(CallableMember superDescriptor, CallableMember subDescriptor, OwnerDescriptor subClassDescriptor) {
        // These getClass() calls act as null checks and throw NullPointerException before any
        // comparison.
        superDescriptor.getClass();
        subDescriptor.getClass();
        if ((subDescriptor instanceof FunctionMember) && (superDescriptor instanceof FunctionMember)) {
            FunctionMember subFunctionDescriptor = (FunctionMember) subDescriptor;
            DescriptorName subName = subFunctionDescriptor.getName();
            FunctionMember superFunctionDescriptor = (FunctionMember) superDescriptor;
            if (EqualityUtils.areEqual(subName, superFunctionDescriptor.getName())) {
                if (DescriptorFlags.isInline(subFunctionDescriptor) && DescriptorFlags.isInline(superFunctionDescriptor)) {
                    return ExternalOverridabilityCondition$Result.OVERRIDABLE;
                }
                if (DescriptorFlags.isInline(subFunctionDescriptor) || DescriptorFlags.isInline(superFunctionDescriptor)) {
                    return ExternalOverridabilityCondition$Result.INCOMPATIBLE;
                }
            }
        }
        return ExternalOverridabilityCondition$Result.UNKNOWN;
    }
}
