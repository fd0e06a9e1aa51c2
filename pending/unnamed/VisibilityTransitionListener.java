/*
 * Reacts to a LoadResult it is registered on. Start, retry and cancel do nothing. Failure detaches
 * it, hides the target view and shows each listed view. Completion registers it again on the same
 * result.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements LoadListener {

    public final View targetView;

    public final ArrayList hiddenViews;

    public VisibilityTransitionListener(View view, ArrayList arrayList) {
        targetView = view;
        hiddenViews = arrayList;
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onRetry(LoadResult cancelable) {
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onFailed(LoadResult result) {
        result.removeListener(this);
        // 8 is View.GONE and 0 is View.VISIBLE.
        targetView.setVisibility(8);
        ArrayList arrayList = hiddenViews;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((View) arrayList.get(i)).setVisibility(0);
        }
    }

    @Override
    public final void onCompleted(LoadResult result) {
        // Removing and then adding again leaves the listener attached after completion.
        result.removeListener(this);
        result.addListener(this);
    }
}
