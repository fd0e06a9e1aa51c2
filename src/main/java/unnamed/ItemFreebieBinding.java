// Generated-style view binding for layout/item_freebie.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Looks up eight child views of a freebie card once so an adapter can fill them. bind does the
 * lookups and fails on the first missing id, and the root must be a CardView.
 */
public final class ItemFreebieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView expiryLabel;

  @NonNull
  public final TextView statusLabel;

  /**
   * Public, so callers can build one from views directly without bind's id checks.
   */
  public ItemFreebieBinding(@NonNull CardView rootView, @NonNull Button actionButton, @NonNull ImageView icon, @NonNull ImageView secondaryIcon, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel, @NonNull TextView detailLabel, @NonNull TextView expiryLabel, @NonNull TextView statusLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.detailLabel = detailLabel;
    this.expiryLabel = expiryLabel;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreebieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because otherwise addView throws. The
   * inflater never attaches, and parent only supplies layout params.
   */
  @NonNull
  public static ItemFreebieBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_freebie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreebieBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Field and id names differ: secondaryIcon comes from iv_maintenance_header, titleLabel from
      // tv_description, detailLabel from tv_card_title and expiryLabel from tv_title. A layout
      // change must keep these ids.
      id = R.id.iv_maintenance_header;
      ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView expiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiryLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemFreebieBinding((CardView) rootView, actionButton, icon, secondaryIcon, titleLabel, subtitleLabel, detailLabel, expiryLabel, statusLabel);
    }
    // getResourceName gives the package-qualified name, so the message shows which id in
    // item_freebie was absent rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
