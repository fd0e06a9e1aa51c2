/*
 * Holds the onboarding screen's get-started and skip buttons, the dot layout and the ViewPager2,
 * under a CoordinatorLayout root. inflate() inflates activity_on_boarding without attaching it,
 * adds it to parent only when attachToParent is set, and always goes through bind(). bind() looks
 * up get-started, skip, dots and pager in that order and throws at the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/activity_on_boarding.xml, as the generated view binding does. */
public final class ActivityOnBoardingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button getStartedButton;

    @NonNull
    public final Button skipButton;

    @NonNull
    public final LinearLayout dotsLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public, so the binding can also be built from views already in hand, with no lookup or null
     * check.
     */
    public ActivityOnBoardingBinding(@NonNull CoordinatorLayout rootView, @NonNull Button getStartedButton, @NonNull Button skipButton, @NonNull LinearLayout dotsLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.getStartedButton = getStartedButton;
        this.skipButton = skipButton;
        this.dotsLayout = dotsLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it holds the missing view's id.
        // getResourceName turns that id into the full resource name for the NullPointerException's
        // message. When all four views are found, the block returns and the throw is never
        // reached.
        missingId: {
            id = R.id.btn_get_started;
            Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            Button skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.layout_dots;
            LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotsLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the root passed in to be a CoordinatorLayout. Any other root throws
            // ClassCastException, but only after all four lookups have succeeded.
            return new ActivityOnBoardingBinding((CoordinatorLayout) rootView, getStartedButton, skipButton, dotsLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
