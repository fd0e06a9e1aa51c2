// Generated-style view binding for layout/dialog_super_card_holder_handling.xml.
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.ixrabex.shakeysapp.R;

/**
 * Holds the two buttons of the dialog layout together with its CardView root; instances come from
 * bind, or from the public constructor when the views are already found.
 */
public final class DialogSuperCardHolderHandlingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button1;

  public DialogSuperCardHolderHandlingBinding(@NonNull CardView rootView, @NonNull Button button, @NonNull Button button1) {
    this.rootView = rootView;
    this.button = button;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuperCardHolderHandlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuperCardHolderHandlingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view below keeps the parent's layout params for
    // the root while leaving attaching to attachToParent; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_super_card_holder_handling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuperCardHolderHandlingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id names the first missing view;
      // button holds dialogActionB and button1 holds dialogActionC.
      id = R.id.dialogActionB;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dialogActionC;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a CardView; any other root throws
      // ClassCastException here.
      return new DialogSuperCardHolderHandlingBinding((CardView) rootView, button, button1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
