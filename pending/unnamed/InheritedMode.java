package unnamed;

public final class InheritedMode extends NamedFlag {

    /**
     * Shared instance named "inherited" with the flag off.
     */
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String name, boolean flag) {
        super(name, flag);
    }

}
