/*
 * Ties the order-mode screen's view tree to typed fields. inflate builds the tree from the layout
 * and hands its root to bind. bind looks up each required child by id and stops at the first one
 * it cannot find. A complete lookup yields a holder of final fields pointing into that tree. A
 * missing child ends in a NullPointerException naming the absent id, never in a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_change_order_mode.xml, as the generated view binding does. */
public final class FragmentChangeOrderModeBinding implements ViewBinding {
    /**
     * The layout's root, reachable only through getRoot. bind casts the given view to
     * CoordinatorLayout, so a tree with any other root type fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView orderModeList;

    @NonNull
    public final TextView deliveryDate;

    @NonNull
    public final TextView deliveryLabel;

    @NonNull
    public final TextView orderMode;

    /**
     * Stores the views as given without checking them. bind is the path that first confirms each
     * one was found, so a direct caller must supply non-null views itself.
     */
    public FragmentChangeOrderModeBinding(@NonNull CoordinatorLayout rootView, @NonNull Button confirmButton, @NonNull ConstraintLayout contentLayout, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView orderModeList, @NonNull TextView deliveryDate, @NonNull TextView deliveryLabel, @NonNull TextView orderMode) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.orderModeList = orderModeList;
        this.deliveryDate = deliveryDate;
        this.deliveryLabel = deliveryLabel;
        this.orderMode = orderMode;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeOrderModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater so the root gets layout parameters fitted to it, but with
     * attach false, then adds the root itself when asked. attachToParent true therefore needs a
     * non-null parent; the one-argument overload passes null and false.
     */
    @NonNull
    public static FragmentChangeOrderModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_change_order_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeOrderModeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break the variable still holds the id
        // that failed. Lookups run in a fixed order, so when several views are missing only the
        // first is reported, for example btn_confirm before cl_content.
        missingId: {
            id = R.id.btn_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.shimmer_frame;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.rv_order_modes;
            RecyclerView orderModeList = ViewBindings.findChildViewById(rootView, id);
            if (orderModeList == null) {
                break missingId;
            }

            id = R.id.tv_delivery_date;
            TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
            if (deliveryDate == null) {
                break missingId;
            }

            id = R.id.tv_delivery_label;
            TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryLabel == null) {
                break missingId;
            }

            id = R.id.tv_order_mode;
            TextView orderMode = ViewBindings.findChildViewById(rootView, id);
            if (orderMode == null) {
                break missingId;
            }

            // tv_title must exist for binding to succeed, even though no field keeps it.
            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            return new FragmentChangeOrderModeBinding((CoordinatorLayout) rootView, confirmButton, contentLayout, shimmerLayout, orderModeList, deliveryDate, deliveryLabel, orderMode);
        }
        // getResourceName turns the numeric id into its full resource name for the message, so an
        // absent tv_order_mode gives a message ending in id/tv_order_mode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
