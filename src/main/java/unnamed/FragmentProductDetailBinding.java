// Generated-style view binding for layout/fragment_product_detail.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Holds the product detail screen's root and thirteen views or nested bindings found by id. bind
 * is the only path to an instance, because the constructor is private.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind passes the same root view here as in rootView, so rootLayout and
   * getRoot return one object.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Header, empty state and bottom bar are included sections, each bound by its own binding class
   * from the view found under its id.
   */
  @NonNull
  public final ProductDetailHeaderBinding header;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  /**
   * actionView and overlayView are kept as plain View, so any view class under those ids is
   * accepted without a narrower cast.
   */
  @NonNull
  public final View actionView;

  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final ProductDetailEmptyStateBinding emptyState;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ProductDetailBottomBarBinding bottomBar;

  /**
   * Private, unlike the constructors of the other bindings here, so instances come only from bind
   * after every lookup has succeeded.
   */
  private FragmentProductDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout rootLayout, @NonNull ProductDetailHeaderBinding header, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView priceText, @NonNull TextView descriptionText, @NonNull View actionView, @NonNull RecyclerView optionsList, @NonNull ProductDetailEmptyStateBinding emptyState, @NonNull View overlayView, @NonNull ProductDetailBottomBarBinding bottomBar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.header = header;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.productImage = productImage;
    this.productName = productName;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.actionView = actionView;
    this.optionsList = optionsList;
    this.emptyState = emptyState;
    this.overlayView = overlayView;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params without attaching. addView then
    // attaches only when attachToParent is true, which requires a real parent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from header first to bottomBar last, and id is set before each one. The first
    // absent view ends the block with id still naming it; for example, a missing priceText skips
    // descriptionText through bottomBar.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested header binding is built before scrollView is looked up, so its own child checks
      // run ahead of the rest of this layout.
      ProductDetailHeaderBinding headerBinding = ProductDetailHeaderBinding.bind(header);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.actionView;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.optionsList;
      RecyclerView optionsList = ViewBindings.findChildViewById(rootView, id);
      if (optionsList == null) {
        break missingId;
      }

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Bound only after its include root is found; a missing emptyState id ends the block before
      // this call.
      ProductDetailEmptyStateBinding emptyStateBinding = ProductDetailEmptyStateBinding.bind(emptyState);

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      ProductDetailBottomBarBinding bottomBarBinding = ProductDetailBottomBarBinding.bind(bottomBar);

      // rootView is cast twice, for the private root and for rootLayout. A root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentProductDetailBinding((CoordinatorLayout) rootView, (CoordinatorLayout) rootView, headerBinding, scrollView, contentLayout, productImage, productName, priceText, descriptionText, actionView, optionsList, emptyStateBinding, overlayView, bottomBarBinding);
    }
    // getResourceName gives the message the readable resource name instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
