/*
 * Binds a CoordinatorLayout's app bar, toolbar and two text views into one object. bind and
 * bindAlternate run the same lookups against two different sets of view ids. Each looks the views
 * up in a fixed order and stops at the first one missing. On a miss it passes the missing view's
 * resource name to ViewBindingErrors.fail and then returns null.
 */
package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarLayoutBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    public static ToolbarLayoutBinding bind(CoordinatorLayout view) {
        // Tracks the view that is looked up, so a missing one can be reported by name
        int missingId = 2131427823;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, 2131427823);
        if (appBarLayout != null) {
            // missingId moves forward only after a view is found, so on a miss it holds the id of
            // the lookup that failed; for example, a missing toolbar leaves it at the toolbar id.
            missingId = 2131429302;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, 2131429302);
            if (toolbar != null) {
                missingId = 2131429380;
                TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131429380);
                if (titleText != null) {
                    missingId = 2131429570;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131429570);
                    if (subtitleText != null) {
                        return new ToolbarLayoutBinding(appBarLayout, toolbar, titleText, subtitleText);
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the view's resources turn the id into its
        // name.
        String resourcename = view.getResources().getResourceName(missingId);
        ViewBindingErrors.fail("Missing required view with ID: ".concat(resourcename));
        // Null is returned only if fail returns normally; callers get a binding only when all four
        // views exist.
        return null;
    }

    public static ToolbarLayoutBinding bindAlternate(CoordinatorLayout view) {
        // Same chain as bind, but with a second set of ids for the four views; the error path
        // works the same way.
        int missingId = 2131427824;
        AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(view, 2131427824);
        if (appBarLayout != null) {
            missingId = 2131429301;
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, 2131429301);
            if (toolbar != null) {
                missingId = 2131429532;
                TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131429532);
                if (titleText != null) {
                    missingId = 2131429569;
                    TextView subtitleText = (TextView) ViewFinder.findChildViewById(view, 2131429569);
                    if (subtitleText != null) {
                        return new ToolbarLayoutBinding(appBarLayout, toolbar, titleText, subtitleText);
                    }
                }
            }
        }

        String resourcename = view.getResources().getResourceName(missingId);
        ViewBindingErrors.fail("Missing required view with ID: ".concat(resourcename));
        return null;
    }

    /**
     * Takes the four views as found; both static binders pass only non-null views.
     */
    public ToolbarLayoutBinding(AppBarLayout appBarLayout, Toolbar toolbar, TextView titleText, TextView subtitleText) {
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
