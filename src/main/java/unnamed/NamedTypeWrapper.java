/*
 * Named type whose display name is the source's alias, read once in the constructor and kept.
 */
package unnamed;

public final class NamedTypeWrapper extends NamedTypeBase {
    public final AliasedSource source;

    public NamedTypeWrapper(AliasedSource source) {
        this.source = source;
        this.name = source.getAlias();
    }

    @Override
    public final String getDisplayName() {
        return this.name;
    }

    public final String name;
}
