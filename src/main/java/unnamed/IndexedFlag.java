/*
 * Pairs a fixed index with a mutable enabled flag that starts false.
 */
package unnamed;

public final class IndexedFlag
{
	public boolean enabled;
	public final int index;
	
	public IndexedFlag(int index) {
		this.index = index;
	}
}
