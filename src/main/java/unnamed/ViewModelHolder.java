/*
 * A HolderBase whose dependencies are always a new DefaultDependencies instance.
 */
package unnamed;

public final class ViewModelHolder extends HolderBase {
    public final Dependencies dependencies;

    public ViewModelHolder() {
        super();
        this.dependencies = new DefaultDependencies();
    }
}
