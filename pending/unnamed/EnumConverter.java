/*
 * Converts strings into constants of one enum class for a SerializableConverter, and rejects a
 * non-enum class at construction. typeName reports the enum's class name. parse returns the first
 * matching constant or throws IllegalArgumentException naming both the value and the type.
 */
package unnamed;

public final class EnumConverter extends SerializableConverter {
    public final Class enumClass;

    public EnumConverter(Class cls) {
        super(cls, 0);
        if (!cls.isEnum()) {
            TypeErrors.throwInvalidType(cls, " is not an Enum type.");
            throw null;
        }
        this.enumClass = cls;
    }

    @Override
    public final String typeName() {
        return this.enumClass.getName();
    }

    // Looks up the first enum constant whose name matches, ignoring case.
    @Override
    public final Enum parse(String value) {
        Class cls = this.enumClass;
        Enum match = null;
        // Constants are scanned in declaration order, so it decides which one wins when two names
        // differ only by case.
        for (Object constant : cls.getEnumConstants()) {
            if (StringMatching.matches(((Enum) constant).name(), value, true)) {
                match = (Enum) constant;
                break;
            }
        }
        if (match != null) {
            return match;
        }
        throw new IllegalArgumentException(StringFormatter.builderThree("Enum value ", value, " not found for type ").append(cls.getName()).append('.').toString());
    }
}
