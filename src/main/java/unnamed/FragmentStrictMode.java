/*
 * Helpers for reporting fragment strict-mode violations. reportReuse builds a
 * FragmentReuseViolation that names the fragment and its previous id, and logs it at debug level
 * when FragmentManager logging at level 3 is on. getPolicy walks up the chain of parent fragments
 * until none is left and then returns the LAX default.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentStrictMode {
    public static final androidx.fragment.app.strictmode.FragmentStrictMode.Policy defaultPolicy = androidx.fragment.app.strictmode.FragmentStrictMode.Policy.LAX;

    public static androidx.fragment.app.strictmode.FragmentStrictMode.Policy getPolicy(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return defaultPolicy;
    }

    public static void logViolation(Violation violation) {
        if (FragmentManager.isLoggingEnabled(3)) {
            // The violation is passed as the throwable, so its stack trace is logged along with
            // the class name of the fragment.
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.getFragment().getClass().getName()), violation);
        }
    }

    public static final void reportReuse(Fragment fragment, String previousFragmentId) {
        // The message contains the fragment's own toString and the previous id as given.
        logViolation(new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        getPolicy(fragment).getClass();
    }
}
