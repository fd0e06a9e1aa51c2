/*
 * Builds a typed holder for the re-order layout. inflate creates the view tree from
 * layout/fragment_re_order and hands its root to bind, which looks up each required child by id.
 * bind either returns a binding or throws, naming the first id it could not find. Four children
 * are kept as fields next to the NestedScrollView root, and six more are only checked to exist.
 * The fields are final and set once, so a binding always matches the tree it was built from.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/fragment_re_order.xml, as the generated view binding does. */
public final class FragmentReOrderBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public FragmentReOrderBinding(NestedScrollView rootView, Button button, ImageView image, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToRoot is false, so the returned view
        // is the layout root.
        View root = inflater.inflate(R.layout.fragment_re_order, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReOrderBinding bind(@NonNull View rootView) {
        int id;
        // The ids are tried in the order written, and the first absent one leaves the block. id
        // always holds the one being tried, which is what the throw reports.
        missingId: {
            id = R.id.btn_done;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.iv_re_order;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.rv_re_order;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The next six ids are looked up only to make sure they exist, and their views are not
            // stored. Still, if any one is absent, bind throws. For example, a tree that lacks
            // only tv_footer fails after the other nine lookups succeed.
            id = R.id.view_divider;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.iv_header;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_description;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_items_label;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.tv_footer;
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The cast to NestedScrollView makes a root of any other type fail here with a
            // ClassCastException.
            return new FragmentReOrderBinding((NestedScrollView) rootView, button, image, recyclerView, textView);
        }
        // The message carries the full package:id/name form of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
