/*
 * Handles the buttons of an error dialog fragment. The kind chosen at construction decides what a
 * click does: 0 only leaves the dialog; 1 first stores Boolean.TRUE as a fragment result under the
 * primary action key; any other value does the same under the secondary key. Every path ends by
 * going back through the fragment's navigation controller.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import androidx.navigation.NavController;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.base.ErrorDialogFragment;

public final class ErrorDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final ErrorDialogFragment fragment;

    public ErrorDialogClickListener(ErrorDialogFragment errorDialogFragment, int i) {
        this.kind = i;
        this.fragment = errorDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 sets no result, so the caller receives nothing from it.
        switch (this.kind) {
            case 0:
                NavController findNavController = FragmentNavUtils.findNavController(this.fragment);
                // If the controller is not a NavController instance, navigateUp is called on it
                // directly. Otherwise the back stack is popped through
                // NavigationController.popBackStack.
                if (!(findNavController instanceof NavController)) {
                    findNavController.navigateUp();
                    return;
                } else {
                    NavigationController.popBackStack((NavController) findNavController);
                    return;
                }
            case 1:
                BaseBundle arguments = this.fragment.getArguments();
                // The dialog's arguments can name a custom result key. With no bundle or no such
                // entry, the default is used; for example, a null bundle gives
                // "error_primary_action".
                String string = arguments == null ? null : arguments.getString("error_primary_action_key");
                if (string == null) {
                    string = "error_primary_action";
                }
                // The result is written while this fragment is still on the back stack, before
                // navigation removes it.
                FragmentNavUtils.setResult(this.fragment, string, Boolean.TRUE);
                NavController findNavController2 = FragmentNavUtils.findNavController(this.fragment);
                if (!(findNavController2 instanceof NavController)) {
                    findNavController2.navigateUp();
                    return;
                } else {
                    NavigationController.popBackStack((NavController) findNavController2);
                    return;
                }
            default:
                // Any kind other than 0 or 1 lands here, so this acts as the secondary action.
                BaseBundle arguments2 = this.fragment.getArguments();
                String string2 = arguments2 == null ? null : arguments2.getString("error_secondary_action_key");
                if (string2 == null) {
                    string2 = "error_secondary_action";
                }
                FragmentNavUtils.setResult(this.fragment, string2, Boolean.TRUE);
                NavController findNavController3 = FragmentNavUtils.findNavController(this.fragment);
                if (!(findNavController3 instanceof NavController)) {
                    findNavController3.navigateUp();
                    return;
                } else {
                    NavigationController.popBackStack((NavController) findNavController3);
                    return;
                }
        }
    }
}
