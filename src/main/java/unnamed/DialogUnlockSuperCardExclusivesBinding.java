// Generated-style view binding for layout/dialog_unlock_super_card_exclusives.xml.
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
 * Holds seven views of the unlock dialog and its CardView root; bind looks them up in a fixed
 * order, and the first one missing stops it.
 */
public final class DialogUnlockSuperCardExclusivesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView scrollableText;

  @NonNull
  public final TextView clickableText;

  /**
   * Public, so callers holding already-found views can build the binding without bind; it stores
   * the references and checks nothing.
   */
  public DialogUnlockSuperCardExclusivesBinding(@NonNull CardView rootView, @NonNull Button button, @NonNull Button button1, @NonNull Button button2, @NonNull ImageView imageView, @NonNull TextView titleText, @NonNull TextView scrollableText, @NonNull TextView clickableText) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
    this.button2 = button2;
    this.imageView = imageView;
    this.titleText = titleText;
    this.scrollableText = scrollableText;
    this.clickableText = clickableText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockSuperCardExclusivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockSuperCardExclusivesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the inflater build the root's layout params from
    // parent when one is given; addView below attaches it only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_super_card_exclusives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockSuperCardExclusivesBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the labeled block is left by break it still holds the
    // id that was not found, and the message below names it.
    int id;
    missingId: {
      id = R.id.dialogActionA;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dialogActionB;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.dialogActionD;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Field names do not follow the ids: titleText holds tv_description and scrollableText holds
      // tv_title, so code setting the title text goes through scrollableText.
      id = R.id.tv_description;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView scrollableText = ViewBindings.findChildViewById(rootView, id);
      if (scrollableText == null) {
        break missingId;
      }

      // clickableText holds dialogLink, the last view checked; a layout lacking several views
      // reports only the earliest in this order, starting from dialogActionA.
      id = R.id.dialogLink;
      TextView clickableText = ViewBindings.findChildViewById(rootView, id);
      if (clickableText == null) {
        break missingId;
      }

      return new DialogUnlockSuperCardExclusivesBinding((CardView) rootView, button, button1, button2, imageView, titleText, scrollableText, clickableText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
