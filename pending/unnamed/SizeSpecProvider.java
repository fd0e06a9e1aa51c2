package unnamed;

public final class SizeSpecProvider extends PackageFragmentBase {
    public final int mode;

    public SizeSpecProvider(ModuleHandle module, FqName fqName, int i) {
        super(module, fqName);
        this.mode = i;
    }

    /**
     * Returns the empty scope for every mode value.
     */
    @Override
    public final MemberScope getSpec() {
        int i = this.mode;
        return MemberScopes.EMPTY;
    }
}
