package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ph.ixrabex.shakeysapp.R;

/**
 * Navigation from the log-in screen to the locked-account dialog, carrying how many seconds the
 * lock lasts (read by AccountTemporaryLockedViewModel under "lock_duration").
 */
public final class LockedDirections implements NavDirections {
    public final int lockDuration;

    public LockedDirections(int lockDuration) {
        this.lockDuration = lockDuration;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("lock_duration", this.lockDuration);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_loginFragment_to_accountTemporaryLockedDialogFragment;
    }
}
