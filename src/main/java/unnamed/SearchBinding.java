// Generated-style view binding for layout/fragment_search.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Holds the search layout's views after one lookup pass in bind, so callers reach them as fields.
 * The three include slots and the toolbar are held as their own bindings, not as plain views.
 */
public final class SearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarSearchBinding toolbar;

  @NonNull
  public final LayoutBinding historyBinding;

  @NonNull
  public final View historyDivider;

  @NonNull
  public final LayoutBinding productListBinding;

  @NonNull
  public final LayoutBinding resultsBinding;

  @NonNull
  public final NestedScrollView searchScrollView;

  private SearchBinding(@NonNull CoordinatorLayout rootView, @NonNull ToolbarSearchBinding toolbar, @NonNull LayoutBinding historyBinding, @NonNull View historyDivider, @NonNull LayoutBinding productListBinding, @NonNull LayoutBinding resultsBinding, @NonNull NestedScrollView searchScrollView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.historyBinding = historyBinding;
    this.historyDivider = historyDivider;
    this.productListBinding = productListBinding;
    this.resultsBinding = resultsBinding;
    this.searchScrollView = searchScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind can check the children first. When attachToParent is
    // true, the root is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. When a step breaks out of the labeled block, the
    // error below therefore names the view that was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding, built from the
      // view just found.
      ToolbarSearchBinding toolbarBinding = ToolbarSearchBinding.bind(toolbar);

      id = R.id.historyBinding;
      View historyBinding = ViewBindings.findChildViewById(rootView, id);
      if (historyBinding == null) {
        break missingId;
      }
      // The three include slots share the LayoutBinding type, but each is bound through its own
      // method: history here, then featured and results below.
      LayoutBinding historyBindingBinding = LayoutBinding.bindHistory(historyBinding);

      id = R.id.historyDivider;
      View historyDivider = ViewBindings.findChildViewById(rootView, id);
      if (historyDivider == null) {
        break missingId;
      }

      id = R.id.productListBinding;
      View productListBinding = ViewBindings.findChildViewById(rootView, id);
      if (productListBinding == null) {
        break missingId;
      }
      LayoutBinding productListBindingBinding = LayoutBinding.bindFeatured(productListBinding);

      id = R.id.resultsBinding;
      View resultsBinding = ViewBindings.findChildViewById(rootView, id);
      if (resultsBinding == null) {
        break missingId;
      }
      LayoutBinding resultsBindingBinding = LayoutBinding.bindResults(resultsBinding);

      id = R.id.searchScrollView;
      NestedScrollView searchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollView == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The root is cast to
      // CoordinatorLayout, so a root of any other type throws ClassCastException.
      return new SearchBinding((CoordinatorLayout) rootView, toolbarBinding, historyBindingBinding, historyDivider, productListBindingBinding, resultsBindingBinding, searchScrollView);
    }
    // For example, if historyDivider is absent, id still holds R.id.historyDivider.
    // getResourceName turns it into its "package:id/historyDivider" form, and the thrown message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
