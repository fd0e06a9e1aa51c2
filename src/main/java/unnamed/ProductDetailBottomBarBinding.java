// Generated-style view binding for layout/layout_product_detail_bottom_bar.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

public final class ProductDetailBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout as rootView; bind passes the root for both fields.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final Button actionButton;

  /**
   * The constructor is private, so instances come from inflate or bind, which passes the root
   * twice, as rootView and rootLayout.
   */
  private ProductDetailBottomBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull ImageView startIcon, @NonNull TextView countText, @NonNull ImageView endIcon, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.startIcon = startIcon;
    this.countText = countText;
    this.endIcon = endIcon;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent with attachToParent false. addView is reached
   * only when a caller passes true, and that case needs a non-null parent.
   */
  @NonNull
  public static ProductDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent
    // before it is added.
    View root = inflater.inflate(R.layout.layout_product_detail_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailBottomBarBinding bind(@NonNull View rootView) {
    // id tracks the last id tried. After a break, the message names the first of startIcon,
    // countText, endIcon and actionButton that is absent.
    int id;
    missingId: {
      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This line is reached only when all four views exist. The root is cast to LinearLayout for
      // each of the two fields and throws ClassCastException if it is another type.
      return new ProductDetailBottomBarBinding((LinearLayout) rootView, (LinearLayout) rootView, startIcon, countText, endIcon, actionButton);
    }
    // For example, a layout with no endIcon stops at the third check, and the message ends in that
    // id's resource name, id/endIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
