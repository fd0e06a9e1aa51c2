/*
 * Gives typed access to the empty-cart layout's views. The inflate overloads create the tree from
 * R.layout.layout_cart_empty and hand its root to bind. bind finds each required child by id and
 * builds the binding only when none is absent. A missing view ends in a NullPointerException that
 * carries the first absent id's resource name, so the layout and this class must change together.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/layout_cart_empty.xml, as the generated view binding does. */
public final class CartEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final Button actionView;

    /**
     * Reached only through bind, so none of the public view fields can be null.
     */
    private CartEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView titleView, @NonNull TextView descriptionView, @NonNull Button actionView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionView = actionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CartEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Any attaching is done by addView, so the
        // value returned is always the inflated root and never the parent.
        View root = inflater.inflate(R.layout.layout_cart_empty, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartEmptyViewBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block with id still set to the lookup that failed. Lookups run
        // image, title, description, then button, so if both the title and the button are missing,
        // the title's id is the one reported.
        missingId: {
            id = R.id.iv_cart_empty;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_cart_empty_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_cart_empty_description;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.btn_cart_empty_action;
            Button actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // Casts the root to LinearLayout to match the layout's top element; any other root
            // type throws ClassCastException here.
            return new CartEmptyViewBinding((LinearLayout) rootView, imageView, titleView, descriptionView, actionView);
        }
        // Turns the id into its resource name so the message names the missing view rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
