// Generated-style view binding for layout/dialog_full_mechanics.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Holds the full mechanics dialog's LinearLayout root and four children: a close icon, two text
 * views for promo content and mechanics, and an action button. The constructor is private, so
 * instances come only from bind, which fills every field or throws.
 */
public final class FullMechanicsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView promoContent;

  @NonNull
  public final TextView promoMechanics;

  @NonNull
  public final Button actionButton;

  private FullMechanicsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon, @NonNull TextView promoContent, @NonNull TextView promoMechanics, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.promoContent = promoContent;
    this.promoMechanics = promoMechanics;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullMechanicsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullMechanicsDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the dialog's own root rather than parent; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_full_mechanics, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullMechanicsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order (close icon, content, mechanics, action button); a break carries the
    // id of the first missing view to the exception.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.promoContent;
      TextView promoContent = ViewBindings.findChildViewById(rootView, id);
      if (promoContent == null) {
        break missingId;
      }

      id = R.id.promoMechanics;
      TextView promoMechanics = ViewBindings.findChildViewById(rootView, id);
      if (promoMechanics == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Reached only with all four children found; the cast needs the root to be a LinearLayout.
      return new FullMechanicsDialogBinding((LinearLayout) rootView, closeIcon, promoContent, promoMechanics, actionButton);
    }
    // Converts the stored id to its package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
