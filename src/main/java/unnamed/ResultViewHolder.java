/*
 * Keeps a Button, a RecyclerView and a TextView from one layout in final fields so callers can
 * reach them directly.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultViewHolder {
	public final Button mButton;
	public final RecyclerView mRecyclerView;
	public final TextView mSpan;

	public ResultViewHolder(NestedScrollView root, Button button, RecyclerView recyclerView, TextView span) {
		this.mButton = button;
		this.mRecyclerView = recyclerView;
		this.mSpan = span;
	}
}
