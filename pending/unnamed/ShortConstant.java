package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * Returns the built-in short type from the module's built-ins.
 */
public final class ShortConstant extends IntegralConstant {
    public ShortConstant(short value) {
        super(Short.valueOf(value));
    }

    @Override
    public final ResolvedType getType(ModuleContext module) {
        BuiltInTypes builtIns = module.getBuiltIns();
        return builtIns.primitiveTypeOf(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // Prints the value as a Kotlin conversion call, so 7 becomes "7.toShort()".
        return ((Number) value).intValue() + ".toShort()";
    }
}
