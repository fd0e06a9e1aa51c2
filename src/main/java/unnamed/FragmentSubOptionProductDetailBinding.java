// Generated-style view binding for layout/fragment_sub_option_product_detail.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Keeps references to the views of the sub-option product detail layout. The constructor is
 * private, so bind is the only way to get an instance, and an instance exists only after all six
 * child views were found.
 */
public final class FragmentSubOptionProductDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to LinearLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final Button confirmButton;

  private FragmentSubOptionProductDetailBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView priceText, @NonNull RecyclerView optionsList, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.productImage = productImage;
    this.productName = productName;
    this.priceText = priceText;
    this.optionsList = optionsList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubOptionProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubOptionProductDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false, so the layout root itself is
    // returned and attaching is done by hand.
    View root = inflater.inflate(R.layout.fragment_sub_option_product_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubOptionProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // The six views are searched in order, and the first missing one jumps to the throw below. For
    // example, if scrollView, productImage and productName are found but priceText is not, id
    // stays R.id.priceText and optionsList and confirmButton are never searched.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // This line is reached only when all six lookups returned a view, which is what lets every
      // field be marked @NonNull.
      return new FragmentSubOptionProductDetailBinding((LinearLayout) rootView, scrollView, productImage, productName, priceText, optionsList, confirmButton);
    }
    // The message gives the missing id in package:id/name form instead of as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
