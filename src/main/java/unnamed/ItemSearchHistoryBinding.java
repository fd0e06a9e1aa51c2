// Generated-style view binding for layout/item_search_history.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Binds one search-history row: the keyword text and its remove icon, both found by ID under a
 * LinearLayout root.
 */
public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final ImageView removeIcon;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView keywordText, @NonNull ImageView removeIcon) {
    this.rootView = rootView;
    this.keywordText = keywordText;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching, then adds the row only when
    // asked. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and id always holds the ID being searched for, so a break reports
    // whichever view was missing first.
    missingId: {
      id = R.id.keywordText;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
        break missingId;
      }

      id = R.id.removeIcon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, keywordText, removeIcon);
    }
    // For a row missing its remove icon, the message ends in <package>:id/removeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
