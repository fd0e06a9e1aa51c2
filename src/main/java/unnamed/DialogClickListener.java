/*
 * Handles clicks on the app-update dialog's buttons, choosing the action from kind.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ph.ixrabex.shakeysapp.presentation.AppUpdatesDialogFragment;

/**
 * The app-update dialog's buttons: kind 0 opens the app's store page, kind 1 ("later") closes the
 * dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AppUpdatesDialogFragment fragment;
    public final int kind;

    public DialogClickListener(AppUpdatesDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any nonzero kind just dismisses the dialog; only kind 0 opens the app's store listing.
        if (kind != 0) {
            fragment.dismiss();
            return;
        }
        String packageName = fragment.requireContext().getPackageName();
        // The market: URI needs an installed app that handles it; when none does,
        // ActivityNotFoundException falls back to the same listing over https, which a browser can
        // open.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
