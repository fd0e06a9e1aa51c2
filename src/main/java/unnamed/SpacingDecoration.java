/*
 * Spaces RecyclerView grid items: each column gets a share of the horizontal gap, and rows after
 * the first get a top gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
   public final int spanCount;
   public final int spacing;

   public SpacingDecoration(int spanCount, int spacing) {
      this.spanCount = spanCount;
      this.spacing = spacing;
   }

   @Override
   public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      outRect.getClass();
      view.getClass();
      state.getClass();
      RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
      int position;
      if (holder != null) {
         position = holder.getAbsoluteAdapterPosition();
      } else {
         position = -1;
      }

      int column = position % this.spanCount;
      int space = this.spacing;
      // With spanCount 3 and spacing 12, column 0 gets left 0 and right 8, column 1 gets 4 and 4,
      // and column 2 gets 8 and 0, so each gap between neighbours totals 12.
      int left = column * space / this.spanCount;
      outRect.left = left;
      outRect.right = space - (column + 1) * space / this.spanCount;
      // Only rows after the first get a top gap
      if (position >= this.spanCount) {
         outRect.top = space;
      }

   }
}
