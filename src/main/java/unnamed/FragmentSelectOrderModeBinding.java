/*
 * Links the order mode selection layout to code. bind requires six ids to be found under the
 * LinearLayout root and keeps three of them, and the constructor adds a fourth view that is
 * optional. Unlike the required views, the country notice is looked up with findViewById when the
 * binding is constructed, so its field can be null. A missing required id ends in a
 * NullPointerException naming the first one not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_select_order_mode.xml, as the generated view binding does. */
public final class FragmentSelectOrderModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShimmerFrameLayout progressBar;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final TextView btnProceed;

    /** Shown when the listed order modes are another country's. */
    public final TextView countryNotice;

    public FragmentSelectOrderModeBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout progressBar, @NonNull RecyclerView rvType, @NonNull TextView btnProceed) {
        this.rootView = rootView;
        // findViewById also checks rootView itself and returns null when no view carries
        // R.id.country_notice. Callers must handle a null countryNotice, because bind never
        // requires this id.
        this.countryNotice = rootView.findViewById(R.id.country_notice);
        this.progressBar = progressBar;
        this.rvType = rvType;
        this.btnProceed = btnProceed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectOrderModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectOrderModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only, and the layout root is returned because
        // attachToRoot is false.
        View root = inflater.inflate(R.layout.fragment_select_order_mode, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectOrderModeBinding bind(@NonNull View rootView) {
        int id;
        // The ids are tried in the order written, and id always holds the one being searched, so
        // the throw reports the first absent one.
        missingId: {
            id = R.id.progress_bar;
            ShimmerFrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.btn_proceed;
            TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            // These three ids are checked but not stored. If any is missing, bind still throws,
            // even though no field here keeps that view.
            id = R.id.tv_header_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_selected_order_mode;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_selected_address;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast makes any root other than a LinearLayout fail here with a
            // ClassCastException.
            return new FragmentSelectOrderModeBinding((LinearLayout) rootView, progressBar, rvType, btnProceed);
        }
        // Converts the missing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
