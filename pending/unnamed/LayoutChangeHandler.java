/*
 * One layout-change listener shared by four kinds of target, chosen by kind. Kind 0 posts a task
 * for a carousel layout manager when the view's size changes. Kind 1 keeps a badge on its anchor
 * and grows a container's content view to fit the laid-out view plus margins. Kind 2 refreshes a
 * viewport on a size change, and any other kind passes the view's visible height to a products
 * fragment.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.carousel.CarouselLayoutManager;

import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
	public final int kind;
	public final Object target;
	
	public LayoutChangeHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		switch(kind) {
		case 0:
			// Only width and height are compared, so a view that moves without resizing posts
			// nothing.
			if ((right - left != oldRight - oldLeft) || bottom - top != oldBottom - oldTop) {
				view.post(new DelayedDismissRunnable((CarouselLayoutManager)target, 18));
			}
		return;
		case 1:
			View contentView = ((BadgeContainerView)target).contentView;
			View anchorView = ((BadgeContainerView)target).anchorView;
			// The badge follows the anchor's drawing rect only while the anchor is visible; a
			// hidden anchor leaves the badge where it was.
			if (anchorView.getVisibility() == View.VISIBLE) {
				AnchoredBadgeDrawable badgeDrawable = ((BadgeContainerView)target).badge;
				if (badgeDrawable != null) {
					Rect rect = new Rect();
					anchorView.getDrawingRect(rect);
					badgeDrawable.setBounds(rect);
					badgeDrawable.updateAnchor(anchorView, null);
				}
			}
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ((BadgeContainerView)target).innerView.getLayoutParams();
			// The needed size is the new layout size plus the inner view's margins; for example,
			// width 200 with margins of 8 and 8 needs 216.
			int marginWidth = layoutParams.leftMargin + layoutParams.rightMargin;
			int neededWidth = (right - left) + marginWidth;
			int marginHeight = layoutParams.topMargin + layoutParams.bottomMargin;
			int neededHeight = (bottom - top) + marginHeight;
			// Only a wrap-content container in layout type 1 is resized to fit.
			if (((BadgeContainerView)target).layoutType != 1 || ((BadgeContainerView)target).contentWidthSpec != -2) {
				return;
			}
			FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
			boolean changed = true;
			// The width is left alone when the content view is already measured at exactly the
			// needed width.
			if (((BadgeContainerView)target).contentWidthSpec != -2 || contentView.getMeasuredWidth() == neededWidth) {
				changed = false;
			}
			if (changed) {
				// Width becomes the larger of the needed width and min(max width, container width
				// minus both side margins). For example, needed 216, max 400, container 300 and
				// side margin 20 give max(216, 260) = 260.
				contentParams.width = Math.max(neededWidth, Math.min(((BadgeContainerView)target).maxContentWidth, ((BadgeContainerView)target).getMeasuredWidth() - (((BadgeContainerView)target).sideMargin * 2)));
			}
			// Height only grows here: a content view already tall enough keeps its height.
			if (contentView.getMeasuredHeight() < neededHeight) {
				contentParams.height = neededHeight;
				changed = true;
			}
			// Layout params are applied once and only when width or height changed, so unchanged
			// sizes don't trigger another layout request.
			if (changed) {
				contentView.setLayoutParams(contentParams);
				return;
			}
		return;
		case 2:
			if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
				((ViewportView)target).refreshViewport();
				LogUtil.log();
				((ViewportView)target).getViewPort();
			}
		return;
		// A view that is not visible reports a height of 0.
		default:
			((ProductsFragment)target).setStickyViewHeight(view.getVisibility() == View.VISIBLE ? view.getHeight() : 0);
		}
	}
}
