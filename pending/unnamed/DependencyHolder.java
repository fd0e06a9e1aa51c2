/*
 * Holds one ResultBundle, set once at construction and never reassigned.
 */
package unnamed;

public final class DependencyHolder {
    public final ResultBundle dependency;

    public DependencyHolder(ResultBundle dependency) {
        super();
        this.dependency = dependency;
    }
}
