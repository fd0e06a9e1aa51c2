package unnamed;

import android.os.BaseBundle;
import android.view.View;

import ph.ixrabex.shakeysapp.presentation.base.SuccessDialogFragment;

/**
 * Click handler for the success dialog, as ErrorDialogClickListener is for the error dialog. Kind
 * 0 only closes it, kind 1 first sets the primary action result, and any other kind sets the
 * secondary one.
 */
public final class SuccessDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SuccessDialogFragment fragment;

    public SuccessDialogClickListener(SuccessDialogFragment successDialogFragment, int i) {
        this.kind = i;
        this.fragment = successDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            // The result key comes from the dialog arguments, with the plain action name as the
            // fallback. The result is set before the dialog closes.
            BaseBundle arguments = this.fragment.getArguments();
            String fallback = this.kind == 1 ? "success_primary_action" : "success_secondary_action";
            String key = arguments == null ? null : arguments.getString(fallback + "_key");
            FragmentNavUtils.setResult(this.fragment, key == null ? fallback : key, Boolean.TRUE);
        }
        FragmentNavUtils.findNavController(this.fragment).popBackStack();
    }
}
