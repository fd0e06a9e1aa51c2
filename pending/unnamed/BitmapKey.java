/*
 * Reusable lookup key made of a byte size and a bitmap config, with equality and hash based on
 * both values. offer() hands the key back to the pool that owns it so the instance can be reused.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapKey implements Poolable {
	public final BitmapKeyPool pool;
	public int size;
	public Bitmap.Config config;
	
	public BitmapKey(BitmapKeyPool pool) {
		this.pool = pool;
	}
	
	@Override
	public void offer() {
		this.pool.offer(this);
	}
	
	@Override
	public boolean equals(Object other) {
		if (other instanceof BitmapKey) {
			BitmapKey key = (BitmapKey)other;
			if (this.size == key.size && AtomicHelper3.areEqual(this.config, key.config)) {
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		// Combines size and config with a multiplier of 31, and a null config adds 0; for example,
		// size 4 with a null config hashes to 124.
		int result = this.size;
		return result * 31 + (this.config != null ? this.config.hashCode() : 0);
	}
	
	@Override
	public String toString() {
		return BitmapStrings.describe(this.size, this.config);
	}
}
