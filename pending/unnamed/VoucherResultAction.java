/*
 * A deferred action bound to a voucher details fragment and a numeric action id. When run, each
 * branch first sets a named navigation result on the fragment to false. It then navigates forward,
 * goes back, or, for id 1, either opens a success screen or shows a reward snackbar. Which path
 * runs depends on the unlock result stored for the fragment and on its view model's reward state.
 */
package unnamed;

import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;
import ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsFragment;

public final class VoucherResultAction implements Runnable {
    public final int actionId;
    public final VoucherDetailsFragment fragment;

    public VoucherResultAction(VoucherDetailsFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.actionId;
        VoucherDetailsFragment voucherFragment = this.fragment;
        ResultLiveData unlockResult;
        // Ids 0 to 2 have their own branches, and any other id takes the default branch.
        switch (action) {
            case 0:
                FragmentNavUtils.setNavigationResult(voucherFragment, "success_primary_action_add_to_cart", false);
                voucherFragment.navigate(voucherFragment, new NavActionDirections(2131427769));
                break;
            case 1:
                FragmentNavUtils.setNavigationResult(voucherFragment, "success_cart_created", false);
                unlockResult = FragmentNavUtils.getNavigationResult(voucherFragment, "unlock_super_card_benefits_result");
                Boolean unlockedValue;
                boolean benefitsUnlocked;
                // A missing result holder or a null value both count as not unlocked.
                if (unlockResult != null && (unlockedValue = (Boolean) unlockResult.getValue()) != null) {
                    benefitsUnlocked = unlockedValue;
                } else {
                    benefitsUnlocked = false;
                }
                if (benefitsUnlocked) {
                    String title = voucherFragment.getString(2132084186);
                    // Dereferences the title so that a null string fails here, before the success
                    // arguments are built.
                    title.getClass();
                    String message = voucherFragment.getString(2132084187);
                    String primaryAction = voucherFragment.getString(2132084240);
                    String secondaryAction = voucherFragment.getString(2132083916);
                    ActionVoucherDetailsToSuccessArgs successArgs = new ActionVoucherDetailsToSuccessArgs(title, message, primaryAction, secondaryAction);
                    voucherFragment.navigate(voucherFragment, successArgs);
                } else {
                    // Both view model values are read whole. A null event gives a null state or
                    // reward.
                    EventWrapper event = (EventWrapper)voucherFragment.getViewModel().rewardResult.getValue();
                    ResultState state;
                    if (event != null) {
                        state = (ResultState)event.content;
                    } else {
                        state = null;
                    }

                    event = (EventWrapper)voucherFragment.getViewModel().rewardEvent.getValue();
                    Reward reward;
                    if (event != null) {
                        reward = (Reward)event.content;
                    } else {
                        reward = null;
                    }

                    // A successful reward result takes priority over the reward event, and nothing
                    // is shown when neither is available.
                    if (state instanceof SuccessState) {
                        voucherFragment.showRewardSnackbar((Reward)((SuccessState)state).data);
                    } else if (reward != null) {
                        voucherFragment.showRewardSnackbar(reward);
                    }
                }
                break;
            case 2:
                FragmentNavUtils.setNavigationResult(voucherFragment, "success_secondary_action_add_to_cart", false);
                voucherFragment.handleBackNavigation();
                break;
            default:
                FragmentNavUtils.setNavigationResult(voucherFragment, "voucher_info_prompt_result", false);
                voucherFragment.navigate(voucherFragment, new NavActionDirections(2131427769));
        }

    }
}
