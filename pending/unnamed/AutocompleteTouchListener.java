/*
 * Turns a touch that lands below the bottom edge of the autocomplete fragment's view into a click
 * on the given view. activity.P is cleared on every touch and set true only in that case.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;

public final class AutocompleteTouchListener implements View.OnTouchListener {
    public final AutocompleteActivity activity;
    public final AutocompleteImplFragment fragment;
    public final View view;

    public AutocompleteTouchListener(AutocompleteActivity activity, AutocompleteImplFragment fragment, View view) {
        this.activity = activity;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        activity.P = false;
        View fragmentView = fragment.getView();
        // A missing fragment view or a touch at or above its bottom leaves the event unconsumed,
        // so normal touch handling continues; returning true consumes it after the click.
        if (fragmentView != null && event.getY() > fragmentView.getBottom()) {
            activity.P = true;
            this.view.performClick();
            return true;
        }
        return false;
    }
}
