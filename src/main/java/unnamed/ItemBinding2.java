/*
 * Checks that a row layout has all its required child views and keeps only the button; bind
 * returns null after reporting the first view it cannot find.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ItemBinding2 {
    public final Button button;

    public ItemBinding2(ViewGroup viewGroup, Button button) {
        this.button = button;
    }

    /**
     * Looks views up in a fixed order, each check nested inside the previous one, and sets i to
     * the id being looked up just before the lookup, so when a check fails i still names the
     * missing view.
     */
    public static ItemBinding2 bind(View view) {
        int i = 2131427945;
        Button button = (Button) ViewFinder.find(view, 2131427945);
        if (button != null) {
            i = 2131428080;
            if (((ConstraintLayout) ViewFinder.find(view, 2131428080)) != null) {
                i = 2131428385;
                if (((Guideline) ViewFinder.find(view, 2131428385)) != null) {
                    i = 2131428463;
                    if (((ImageView) ViewFinder.find(view, 2131428463)) != null) {
                        // The root itself must be a FrameLayout, otherwise this cast throws before
                        // the two text views are checked.
                        FrameLayout frameLayout = (FrameLayout) view;
                        i = 2131429403;
                        if (((TextView) ViewFinder.find(view, 2131429403)) != null) {
                            i = 2131429569;
                            if (((TextView) ViewFinder.find(view, 2131429569)) != null) {
                                return new ItemBinding2(button);
                            }
                        }
                    }
                }
            }
        }
        ViewBindingErrors.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    public ItemBinding2(Button button) {
        this.button = button;
    }
}
