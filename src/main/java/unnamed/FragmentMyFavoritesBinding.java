// Generated-style view binding for layout/fragment_my_favorites.xml.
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
import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEmptyView;

/**
 * Every field is required: bind returns an instance only after finding empty_view, shimmer,
 * product_list and swipe_refresh under the root, in that order.
 */
public final class FragmentMyFavoritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * findChildViewById is generic, so a view of another class under empty_view fails with
   * ClassCastException at its assignment in bind instead of yielding null.
   */
  @NonNull
  public final ShakeysEmptyView emptyView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentMyFavoritesBinding(@NonNull CoordinatorLayout rootView, @NonNull ShakeysEmptyView emptyView, @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView productList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.shimmer = shimmer;
    this.productList = productList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFavoritesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFavoritesBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception after the labeled block names the first missing
    // view; with shimmer absent, product_list and swipe_refresh are never looked up.
    int id;
    missingId: {
      id = R.id.empty_view;
      ShakeysEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout, even
      // though all four child views were found.
      return new FragmentMyFavoritesBinding((CoordinatorLayout) rootView, emptyView, shimmer, productList, swipeRefresh);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
