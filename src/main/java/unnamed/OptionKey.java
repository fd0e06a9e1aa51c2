package unnamed;

// Stands in for the library type that the copies name OptionKey (declared nowhere in the tree); only what they use.
public final class OptionKey {
    public final String id;

    public final Class valueClass;

    public OptionKey(String id, Class valueClass, boolean flag1, boolean flag2) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
