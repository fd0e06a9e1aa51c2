/*
 * Serves as a one-argument callback for the compare fragment and picks its behaviour from kind.
 * Kind 0 reacts to a Boolean result, and every other kind treats the argument as a String and
 * navigates with it. It always returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2.SuperCardCompareV2Fragment;

public final class CompareFragmentListener implements Function1 {
    public final int kind;
    public final SuperCardCompareV2Fragment fragment;

    public CompareFragmentListener(SuperCardCompareV2Fragment superCardCompareV2Fragment, int i) {
        this.kind = i;
        this.fragment = superCardCompareV2Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BaseFragment2 baseFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Nothing happens on false. On true, the previous back stack entry's saved state
                // is updated before the delayed task is posted.
                if (booleanValue) {
                    BackStackEntry previousEntry = FragmentNavUtils.findNavController(baseFragment).state.getPreviousBackStackEntry();
                    if (previousEntry != null) {
                        SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            savedStateHandle.set(Boolean.FALSE, "success_register_super_card");
                        }
                    }
                    // Runs 200 ms later on the calling thread's looper; requireNonNull makes this
                    // fail on a thread without a Looper.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new TaskRunnable4(baseFragment, 27), 200L);
                    break;
                }
                break;
            default:
                String it = (String) obj;
                it.getClass();
                baseFragment.navigate(baseFragment, new SuperCardCompareDirections(it));
                break;
        }
        return unit;
    }
}
