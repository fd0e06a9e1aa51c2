/*
 * On class load, registers a serializer holder wrapping a new instance factory under the config
 * type key in the module registry.
 */
package unnamed;

public abstract class ConfigHolder {
    public static volatile SharedService sharedInstance;

    static {
        ModuleRegistry module = ModuleRegistry.INSTANCE;
        TypeKey key = TypeKeys.configKey();
        InstanceFactory factory = new InstanceFactory(3);
        module.factories.register(key, new SerializerHolder(factory, 8));
    }
}
