/*
 * Kotlin compile-time constant of primitive type Short, as used by the reflection descriptor
 * model.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.constants.IntegerValueConstant;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class ShortConstant extends IntegerValueConstant {
    public ShortConstant(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        KotlinBuiltIns builtIns = module.getBuiltIns();
        // The type comes from the module's own built-ins, so it matches that module's
        // kotlin.Short.
        return builtIns.getPrimitiveKotlinType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // Prints the value widened to int with a .toShort() suffix; for example, -5 prints as
        // -5.toShort().
        return ((Number) getValue()).intValue() + ".toShort()";
    }
}
