// Generated-style view binding for layout/fragment_sub_option_products.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/**
 * Holds the inflated sub-option products layout's root, with its shimmer placeholder and list,
 * each looked up once in bind so callers never search the tree again.
 */
public final class FragmentSubOptionProductsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Same object as rootView, because bind passes the one SwipeRefreshLayout root for both, so
   * refresh calls on this field act on the layout's root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  private FragmentSubOptionProductsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ShimmerFrameLayout shimmerView, @NonNull RecyclerView listView, @NonNull SwipeRefreshLayout refreshView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
    this.listView = listView;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubOptionProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubOptionProductsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated view rather than parent, which bind needs
    // as its root; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sub_option_products, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubOptionProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the first absent
    // view for the message below.
    missingId: {
      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast to SwipeRefreshLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new FragmentSubOptionProductsBinding((SwipeRefreshLayout) rootView, shimmerView, listView, (SwipeRefreshLayout) rootView);
    }
    // getResourceName turns the int id into its package:type/entry name so the message says which
    // view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
