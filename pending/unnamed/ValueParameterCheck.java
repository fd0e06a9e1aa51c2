/*
 * Provides two descriptor checks in one class. NO_VALUE_PARAMETERS, with kind 0, passes when
 * descriptor.W() is empty. SINGLE_VALUE_PARAMETER passes when descriptor.W() has exactly one
 * element. Each carries its description into DescriptorCheck.
 */
package unnamed;

public final class ValueParameterCheck extends DescriptorCheck {
    public static final ValueParameterCheck NO_VALUE_PARAMETERS = new ValueParameterCheck("must have no value parameters", 0);
    public static final ValueParameterCheck SINGLE_VALUE_PARAMETER = new ValueParameterCheck("must have a single value parameter", 1);
    public final int kind;

    public ValueParameterCheck(String description, int kind) {
        super(description, 1);
        this.kind = kind;
    }

    @Override
    public boolean check(kotlin.reflect.jvm.internal.impl.load.java.descriptors.a descriptor) {
        // Any kind other than 0 behaves as the single-element check, not just kind 1.
        switch (this.kind) {
            case 0:
                return descriptor.W().isEmpty();
            default:
                return descriptor.W().size() == 1;
        }
    }
}
