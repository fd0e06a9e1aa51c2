/*
 * Binds the toolbar_cart layout's five required views: an app bar, two material toolbars (the cart
 * toolbar and the collapsing one) and two title texts. inflate attaches the layout to the given
 * parent and binds from that parent; bind builds the binding only when every view is found and
 * otherwise throws naming the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import ph.ixrabex.shakeysapp.R;

/** Binds the views of layout/toolbar_cart.xml, as the generated view binding does. */
public final class ToolbarCartBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Found under toolbar_collapsing, a second toolbar with its own ID besides toolbar_cart; both
     * must exist for bind to succeed.
     */
    @NonNull
    public final MaterialToolbar toolbarCollapsing;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Found under tv_toolbar_title_cart, separate from toolbarTitle's toolbar_title_cart.
     */
    @NonNull
    public final TextView tvToolbarTitle;

    private ToolbarCartBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar, @NonNull MaterialToolbar toolbarCollapsing, @NonNull TextView toolbarTitle, @NonNull TextView tvToolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.toolbarCollapsing = toolbarCollapsing;
        this.toolbarTitle = toolbarTitle;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view bind was given; via inflate that is the parent container.
        return rootView;
    }

    @NonNull
    public static ToolbarCartBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.toolbar_cart, parent);
        return bind(parent);
    }

    @NonNull
    public static ToolbarCartBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and each sets id first, so a break leaves the ID of the first
        // absent view; e.g. a layout missing toolbar_collapsing and both titles fails naming
        // toolbar_collapsing.
        missingId: {
            id = R.id.app_bar_layout_cart;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_cart;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_collapsing;
            MaterialToolbar toolbarCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCollapsing == null) {
                break missingId;
            }

            id = R.id.toolbar_title_cart;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_title_cart;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            return new ToolbarCartBinding(rootView, appBarLayout, toolbar, toolbarCollapsing, toolbarTitle, tvToolbarTitle);
        }
        // getResourceName converts the stored ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
