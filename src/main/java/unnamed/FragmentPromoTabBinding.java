// Generated-style view binding for layout/fragment_promo_tab.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import ph.ixrabex.shakeysapp.R;

/**
 * Holds the views of the promo tab layout. The root SwipeRefreshLayout appears three times, as
 * rootView, rootLayout and swipeRefreshLayout, and all three point to the same object.
 */
public final class FragmentPromoTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPromoTabBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout rootLayout, @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView recyclerView, @NonNull Button actionButton, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false, so the layout root comes back
    // and is attached by hand if asked.
    View root = inflater.inflate(R.layout.fragment_promo_tab, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoTabBinding bind(@NonNull View rootView) {
    int id;
    // Only four children are looked up. The two extra SwipeRefreshLayout fields are not searched
    // because findChildViewById looks only below rootView and could never match the root's own id.
    // They are taken by casting rootView instead.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView is cast three times, so a root of another type fails here with a
      // ClassCastException even after all four children were found.
      return new FragmentPromoTabBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, scrollView, shimmerLayout, recyclerView, actionButton, (SwipeRefreshLayout) rootView);
    }
    // Turns the id of the first missing view into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
