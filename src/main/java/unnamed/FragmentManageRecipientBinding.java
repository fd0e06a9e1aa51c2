/*
 * Gathers the views of the manage-recipient screen into one object with a typed field for each
 * view the screen uses. inflate builds the tree from R.layout.fragment_manage_recipient and passes
 * its root to bind. bind looks up each required id under that root in a fixed order. It stops at
 * the first id that is absent and throws a NullPointerException carrying that id's resource name;
 * otherwise it hands the views it found to the constructor. The section under
 * promo_details_section arrives as a nested ContentLayoutBinding rather than a plain view, and the
 * root itself must be a CoordinatorLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_manage_recipient.xml, as the generated view binding does. */
public final class FragmentManageRecipientBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * CoordinatorLayout so callers need no cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Built in bind by passing the view found under promo_details_section to
     * ContentLayoutBinding.bind.
     */
    @NonNull
    public final ContentLayoutBinding contentBinding;

    @NonNull
    public final CheckBox selectAllCheckBox;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView recyclerViewCart;

    @NonNull
    public final RecyclerView recyclerViewRecipients;

    @NonNull
    public final ShimmerFrameLayout shimmerRecipients;

    @NonNull
    public final TextView proceedButton;

    @NonNull
    public final TextView messageText;

    public FragmentManageRecipientBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentLayoutBinding contentBinding, @NonNull CheckBox selectAllCheckBox, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView recyclerViewCart, @NonNull RecyclerView recyclerViewRecipients, @NonNull ShimmerFrameLayout shimmerRecipients, @NonNull TextView proceedButton, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.selectAllCheckBox = selectAllCheckBox;
        this.shimmerLayout = shimmerLayout;
        this.recyclerViewCart = recyclerViewCart;
        this.recyclerViewRecipients = recyclerViewRecipients;
        this.shimmerRecipients = shimmerRecipients;
        this.proceedButton = proceedButton;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManageRecipientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManageRecipientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false for attaching, so parent only serves to build the root's layout
        // params; the view is added by hand below, and attachToParent true with a null parent
        // throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_manage_recipient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManageRecipientBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after any break out of the labeled block, the exception
        // names the exact view that was missing; for example, with cb_select_all absent, the
        // message ends with its resource name and no later id is tried.
        int id;
        missingId: {
            id = R.id.promo_details_section;
            View contentBindingView = ViewBindings.findChildViewById(rootView, id);
            if (contentBindingView == null) {
                break missingId;
            }
            ContentLayoutBinding contentBinding = ContentLayoutBinding.bind(contentBindingView);

            id = R.id.cb_select_all;
            CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectAllCheckBox == null) {
                break missingId;
            }

            id = R.id.featuredShimmer;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.rv_cart_items;
            RecyclerView recyclerViewCart = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCart == null) {
                break missingId;
            }

            id = R.id.rv_recipients;
            RecyclerView recyclerViewRecipients = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecipients == null) {
                break missingId;
            }

            id = R.id.rv_recipients_shimmer;
            ShimmerFrameLayout shimmerRecipients = ViewBindings.findChildViewById(rootView, id);
            if (shimmerRecipients == null) {
                break missingId;
            }

            id = R.id.tv_action_proceed;
            TextView proceedButton = ViewBindings.findChildViewById(rootView, id);
            if (proceedButton == null) {
                break missingId;
            }

            id = R.id.tv_total_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // empty_view, layout_form and tv_title are checked only for presence and are not
            // stored, yet bind still fails if the layout lacks any of them.
            id = R.id.empty_view;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.layout_form;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // Reached only when all eleven ids were found; the cast throws ClassCastException if
            // the layout's root is not a CoordinatorLayout.
            return new FragmentManageRecipientBinding((CoordinatorLayout) rootView, contentBinding, selectAllCheckBox, shimmerLayout, recyclerViewCart, recyclerViewRecipients, shimmerRecipients, proceedButton, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
