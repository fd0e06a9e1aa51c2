/*
 * Inflates or wraps the time-not-available layout and exposes its list plus three buttons:
 * standard, pickup and update store pickup time. bind finds the four views in that order and stops
 * at the first missing one, throwing with its resource name. inflate never attaches through the
 * inflater; it adds the root to parent itself when asked and then calls bind. The root must be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_time_not_available.xml, as the generated view binding does. */
public final class FragmentTimeNotAvailableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The list found under rv_list; its adapter and layout manager are set by the code using this
     * binding, not here.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Button btnStandard;

    @NonNull
    public final Button btnPickup;

    @NonNull
    public final Button btnUpdateStorePickupTime;

    /**
     * Private, so every instance comes from bind and has all four children resolved.
     */
    private FragmentTimeNotAvailableBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList, @NonNull Button btnStandard, @NonNull Button btnPickup, @NonNull Button btnUpdateStorePickupTime) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.btnStandard = btnStandard;
        this.btnPickup = btnPickup;
        this.btnUpdateStorePickupTime = btnUpdateStorePickupTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTimeNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTimeNotAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root, which bind needs; parent
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_time_not_available, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTimeNotAvailableBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run list, standard, pickup, update button; the break from any of them
            // carries that view's id out of the block.
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.btn_standard;
            Button btnStandard = ViewBindings.findChildViewById(rootView, id);
            if (btnStandard == null) {
                break missingId;
            }

            id = R.id.btn_pickup;
            Button btnPickup = ViewBindings.findChildViewById(rootView, id);
            if (btnPickup == null) {
                break missingId;
            }

            id = R.id.btn_update_store_pickup_time;
            Button btnUpdateStorePickupTime = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateStorePickupTime == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, after all lookups, so a missing child is
            // reported before a wrong root type would be.
            return new FragmentTimeNotAvailableBinding((LinearLayout) rootView, rvList, btnStandard, btnPickup, btnUpdateStorePickupTime);
        }
        // Turns the id left by the last attempted lookup into its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
