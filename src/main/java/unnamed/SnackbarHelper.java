/*
 * Builds and shows a Material snackbar whose default text is hidden and replaced by an inflated
 * layout with a message, an optional subheading, an icon and a dismiss button. The bits of flags
 * choose which parts appear and how long the snackbar stays.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/** The snackbar with a message, a subheading and an action button, moved out of UiHelpers. */
public final class SnackbarHelper {
   public static void showSnackbarWithAction(Context context, View rootView, String message, String subheading, View anchorView, int flags) {
      // Bit 4 drops the subheading. For example, flags 20 (4 | 16) hides the subheading, shows the
      // action button and uses the -1 duration.
      if ((flags & 4) != 0) {
         subheading = null;
      }

      boolean showAction = (flags & 16) != 0;
      int iconId = (flags & 32) != 0 ? 2131231109 : 2131231147;
      boolean indefinite = (flags & 64) != 0;
      // With bit 64 the duration is 0, which is Snackbar.LENGTH_LONG; otherwise it is -1, which is
      // LENGTH_SHORT.
      int defaultDuration = indefinite ? 0 : -1;
      // A null root view fails here with NullPointerException, before any snackbar is made.
      rootView.getClass();
      LayoutInflater inflater = LayoutInflater.from(context);
      inflater.getClass();
      Snackbar snackbar = Snackbar.make(rootView, "", defaultDuration);
      if (anchorView != null) {
         snackbar.setAnchorView(anchorView);
      }

      View snackbarView = snackbar.getView();
      snackbarView.getClass();
      Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout)snackbarView;
      snackbarLayout.setBackgroundColor(context.getColor(2131101374));
      View defaultTextView = snackbarLayout.findViewById(2131429126);
      defaultTextView.getClass();
      TextView snackbarTextView = (TextView)defaultTextView;
      // The built-in text is made invisible so the custom layout added at index 0 shows in its
      // place.
      snackbarTextView.setVisibility(4);
      View customLayout = inflater.inflate(2131624046, null);
      customLayout.getClass();
      TextView tvMessage = (TextView)customLayout.findViewById(2131429569);
      TextView tvSubheading = (TextView)customLayout.findViewById(2131429465);
      View btnAction = (View)customLayout.findViewById(2131427924);
      ImageView ivIcon = (ImageView)customLayout.findViewById(2131428530);
      boolean visibility = true;
      // An empty subheading hides its view just as a null one does.
      if (subheading == null || subheading.length() == 0) {
         visibility = false;
      }

      tvSubheading.getClass();
      ViewHelpersKt.setVisible(tvSubheading, visibility);
      btnAction.getClass();
      ViewHelpersKt.setVisible(btnAction, showAction);
      tvMessage.setText((CharSequence)message);
      if (subheading != null) {
         tvSubheading.setText((CharSequence)subheading);
      }

      ivIcon.setImageResource(iconId);
      // The action button only dismisses the snackbar.
      btnAction.setOnClickListener(view -> snackbar.dismiss());
      snackbarLayout.setPadding(0, 0, 0, 0);
      snackbarLayout.addView(customLayout, 0);
      snackbar.show();
   }
}
