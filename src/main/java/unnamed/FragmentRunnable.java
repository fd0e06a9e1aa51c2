package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A task the account screens post 200 ms after another screen answers them (lost in the first
 * commit; written from its callers). Kind 24, the sign-up screen after an accepted account merge:
 * the answer is consumed, as the login screen's LoginResultTask does with its own.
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
        FragmentNavUtils.setSavedFlag(this.fragment, "accept_account_merge_result", Boolean.FALSE);
    }
}
