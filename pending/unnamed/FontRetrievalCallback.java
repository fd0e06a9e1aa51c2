package unnamed;

import android.graphics.Typeface;

/**
 * Font callback that applies the retrieved typeface, or the fallback typeface when retrieval
 * fails, unless it has been cancelled.
 */
public final class FontRetrievalCallback extends d32{
	public final Typeface fallbackTypeface;
	public final qn3 holder;
	/**
	 * Once cancelled is set, neither callback applies any typeface.
	 */
	public boolean cancelled;

	public FontRetrievalCallback(qn3 holder, Typeface fallbackTypeface){
		this.fallbackTypeface=fallbackTypeface;
		this.holder=holder;
	}

	@Override
	public final void s(Typeface typeface, boolean fromInit){
		if(!this.cancelled){
			ij0 target=(ij0) this.holder.N;
			if(target.l(typeface)){
				target.j(false);
			}
		}
	}

	@Override
	public final void r(int reason){
		if(!this.cancelled){
			ij0 target=(ij0) this.holder.N;
			if(target.l(this.fallbackTypeface)){
				target.j(false);
			}
		}
	}
}
