/*
 * Builds one shared module when the class loads, registering a single factory for PolymorphicType.
 */
package unnamed;

public abstract class ModuleHolder {
    public static final ViewModelFactory module;

    static {
        ModuleBuilder builder = new ModuleBuilder(1);
        builder.add(Reflection.factory.getOrCreateKotlinClass(PolymorphicType.class), new MultiActionFunction(29));
        module = builder.build();
    }
}
