/*
 * Reports the adapter position of the snapped item to a listener whenever scrolling comes to rest
 * at a position different from the last one reported.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {
  public final androidx.recyclerview.widget.SnapHelper snapHelper;
  public final OnSnapPositionChangeListener snapListener;
  public int snappedPosition;

  public SnapScrollListener(androidx.recyclerview.widget.SnapHelper snapHelper, OnSnapPositionChangeListener snapListener) {
    this.snapHelper = snapHelper;
    this.snapListener = snapListener;
    // -1 stands for no snapped position yet, so the first idle state with a snap view always
    // reports.
    this.snappedPosition = -1;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // State 0 is RecyclerView.SCROLL_STATE_IDLE; drag and settle states are ignored.
    if (newState == 0) {
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      // A missing layout manager or snap view yields -1, which is reported like any other change.
      int snappedPosition = -1;
      if (layoutManager != null) {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView != null) {
          snappedPosition = layoutManager.getPosition(snapView);
        }
      }
      // For example, coming to rest at position 3 reports 3, and settling at 3 again reports
      // nothing.
      if (this.snappedPosition != snappedPosition) {
        snapListener.onSnapPositionChange(snappedPosition);
        this.snappedPosition = snappedPosition;
      }
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
}
