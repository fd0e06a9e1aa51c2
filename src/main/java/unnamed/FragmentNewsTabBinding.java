// Generated-style view binding for layout/fragment_news_tab.xml.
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
 * The constructor is private, so only bind creates instances, and bind passes the root
 * SwipeRefreshLayout both as rootView and as swipeRefreshLayout.
 */
public final class FragmentNewsTabBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Found by findChildViewById, which only searches beneath the root, so this scroll view sits
   * inside the SwipeRefreshLayout root rather than being the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button button;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNewsTabBinding(@NonNull SwipeRefreshLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull RecyclerView recyclerView, @NonNull Button button, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.button = button;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsTabBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; attaching is done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsTabBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, in the order scrollView, shimmerLayout, recyclerView, button, so
    // the exception names the first one not found.
    int id;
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

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the root is not a SwipeRefreshLayout, which is only
      // checked after all four child lookups have passed.
      return new FragmentNewsTabBinding((SwipeRefreshLayout) rootView, scrollView, shimmerLayout, recyclerView, button, (SwipeRefreshLayout) rootView);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
