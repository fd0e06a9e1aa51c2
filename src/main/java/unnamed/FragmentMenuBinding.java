// Generated-style view binding for layout/fragment_menu.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Exposes the root NestedScrollView twice: bind passes the same view as rootView, which getRoot
 * returns, and as the public primary field.
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView secondary;

  @NonNull
  public final RecyclerView tertiary;

  @NonNull
  public final NestedScrollView primary;

  public FragmentMenuBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView secondary, @NonNull RecyclerView tertiary, @NonNull NestedScrollView primary) {
    this.rootView = rootView;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to no view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; attaching happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, menuList then tabList, so the exception after the labeled
    // block names the first one not found.
    int id;
    missingId: {
      id = R.id.menuList;
      RecyclerView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.tabList;
      RecyclerView tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      // The casts throw ClassCastException if the layout's root is not a NestedScrollView;
      // secondary and tertiary are both non-null by this point.
      return new FragmentMenuBinding((NestedScrollView) rootView, secondary, tertiary, (NestedScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
