/*
 * Looks up views by id, preferring the parent finder whenever it reports a view and otherwise
 * asking the fragment.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewFinder {
    public final androidx.fragment.app.g fragment;
    public final ViewFinder parentFinder;

    public FragmentViewFinder(androidx.fragment.app.g fragment, ViewFinder parentFinder) {
        this.fragment = fragment;
        this.parentFinder = parentFinder;
    }

    @Override
    public final View findViewById(int viewId) {
        if (this.parentFinder.hasView()) {
            return this.parentFinder.findViewById(viewId);
        }
        return this.fragment.onFindViewById(viewId);
    }

    @Override
    public final boolean hasView() {
        // True when either source can supply views, which matches the two branches of
        // findViewById.
        return this.parentFinder.hasView() || this.fragment.onHasView();
    }
}
