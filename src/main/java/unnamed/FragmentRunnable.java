package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A task the account screens post 200 ms after another screen answers them. Kind 24, the sign-up screen after an accepted account merge:
 * the answer is consumed, as the login screen's LoginResultTask does with its own. Kind 5: see run.
 */
public final class FragmentRunnable implements Runnable {
    public final Fragment fragment;
    public final int kind;

    public FragmentRunnable(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 5) {
            // Kind 5, the update-name screen after its code was accepted: the answer is taken and
            // the success dialog shown.
            FragmentNavUtils.setSavedFlag(this.fragment, "success_verifying_otp", null);
            FragmentNavUtils.findNavController(this.fragment).navigate(new UpdateFullNameToSuccessDirections());
            return;
        }
        FragmentNavUtils.setSavedFlag(this.fragment, "accept_account_merge_result", Boolean.FALSE);
    }
}
