// Generated-style view binding for layout/fragment_products.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;

/**
 * Keeps direct references to the views of the products layout so that callers need not look them
 * up again. The constructor is private, so bind is the only way to get an instance. Every field is
 * set once and never changes.
 */
public final class FragmentProductsBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to CoordinatorLayout, so a root of
   * any other type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View categoriesDivider;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final ShakeysEmptyView emptyView;

  @NonNull
  public final RecyclerView productsRecycler;

  private FragmentProductsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull View categoriesDivider, @NonNull RecyclerView categoriesRecycler, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull ShakeysEmptyView emptyView, @NonNull RecyclerView productsRecycler) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoriesDivider = categoriesDivider;
    this.categoriesRecycler = categoriesRecycler;
    this.swipeRefresh = swipeRefresh;
    this.shimmerLayout = shimmerLayout;
    this.emptyView = emptyView;
    this.productsRecycler = productsRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it. Because attachToRoot is
    // false, the inflater returns the layout's own root, not the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // This is set before each lookup, so when the block is left early it still holds the id that
    // was not found.
    int id;
    // The seven views are searched in the order written, and the first one missing breaks out to
    // the throw below. For example, if appBar is present but categoriesDivider is absent, id stays
    // R.id.categoriesDivider and the five later views are never searched.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null when nothing matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categoriesDivider;
      View categoriesDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoriesDivider == null) {
        break missingId;
      }

      id = R.id.categoriesRecycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      ShakeysEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.productsRecycler;
      RecyclerView productsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productsRecycler == null) {
        break missingId;
      }

      return new FragmentProductsBinding((CoordinatorLayout) rootView, appBar, categoriesDivider, categoriesRecycler, swipeRefresh, shimmerLayout, emptyView, productsRecycler);
    }
    // getResourceName gives the id's full package:id/name form, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
