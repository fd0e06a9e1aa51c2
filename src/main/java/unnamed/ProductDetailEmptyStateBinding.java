// Generated-style view binding for layout/layout_product_detail_empty_state.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

public final class ProductDetailEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root again; bind passes the same LinearLayout as both rootView and rootLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  private ProductDetailEmptyStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is inflated against parent for its
   * layout params and is attached only by the addView below.
   */
  @NonNull
  public static ProductDetailEmptyStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailEmptyStateBinding bind(@NonNull View rootView) {
    // With a single lookup, a break here means emptyText is missing, and id still holds
    // R.id.emptyText for the message.
    int id;
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ProductDetailEmptyStateBinding((LinearLayout) rootView, (LinearLayout) rootView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name, for example one
    // ending in id/emptyText, rather than by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
