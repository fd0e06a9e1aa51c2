/*
 * A load result whose only behavior is its fixed string form.
 */
package unnamed;

public final class InvalidLoadResult extends m14 {
    @Override // java.lang.Object
    public final String toString() {
        return "LoadResult.Invalid";
    }
}
