/*
 * Groups a primary and a secondary component in final fields that are set once by the constructor.
 */
package unnamed;

public final class DependencyPair {
    public final PrimaryComponent first;
    public final SecondaryComponent second;

    public DependencyPair(PrimaryComponent primary, SecondaryComponent secondary, AuxiliaryComponent auxiliary) {
        this.first = primary;
        this.second = secondary;
    }
}
