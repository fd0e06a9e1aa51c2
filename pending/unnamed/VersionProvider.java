/*
 * Shared instance whose getVersion() reads VersionSource.current() afresh on each call.
 */
package unnamed;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return VersionSource.current();
    }
}
