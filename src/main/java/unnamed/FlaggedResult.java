/*
 * An immutable pair of a ResultSource and a boolean flag, both set at construction.
 */
package unnamed;

public final class FlaggedResult {
	public final ResultSource result;
	public final boolean isFlagged;

	public FlaggedResult(ResultSource result, boolean isFlagged) {
		this.result = result;
		this.isFlagged = isFlagged;
	}
}
