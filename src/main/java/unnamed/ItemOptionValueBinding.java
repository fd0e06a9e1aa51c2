// Generated-style view binding for layout/item_option_value.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Keeps the row root and its four child views as final fields, each found once in bind, so callers
 * read them without further lookups.
 */
public final class ItemOptionValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView selectedIcon;

  private ItemOptionValueBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView price, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.price = price;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned row stands alone and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionValueBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the row's layout params can be built from it.
    // Attaching is done by hand below, so this returns the row itself and not the parent. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_option_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionValueBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up. A break out of the labelled block then leaves
    // id naming the view that was not found, and since lookups run in field order, the first
    // missing one is reported.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new ItemOptionValueBinding((ConstraintLayout) rootView, image, name, price, selectedIcon);
    }
    // getResourceName gives the full entry name. For example, a row without a price view throws
    // with a message ending in <package>:id/price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
