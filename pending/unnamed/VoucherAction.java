/*
 * Runnable that performs one of two voucher navigation steps on an ActiveVoucherTabFragment,
 * chosen by the action code. Code 0 passes the saved voucher code and the is_from_cart argument to
 * the voucherSuccess destination. Every other code sets a false success_add_voucher result, emits
 * the view model's success event, and navigates with directions built from three string resources.
 */
package unnamed;

import android.os.BaseBundle;

import kotlin.Pair;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment;

public final class VoucherAction implements Runnable {

    public final int action;
    public final ActiveVoucherTabFragment fragment;

    public VoucherAction(ActiveVoucherTabFragment activeVoucherTabFragment, int i) {
        this.action = i;
        this.fragment = activeVoucherTabFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String voucherCode;

        switch (this.action) {
            case 0:
                FragmentNavUtils.setResult(this.fragment, "voucher_already_added", null);
                LiveData voucherCodeLiveData = FragmentNavUtils.getSavedState(this.fragment, "voucher_code");
                // When the saved-state entry is absent, the voucher code passed on is null.
                if (voucherCodeLiveData != null) {
                    voucherCode = (String) voucherCodeLiveData.getValue();
                } else {
                    voucherCode = null;
                }
                NavController2 navController = FragmentNavUtils.getNavController(this.fragment);
                BaseBundle arguments = this.fragment.getArguments();
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("voucher_code", voucherCode);
                // Missing fragment arguments make is_from_cart false.
                pairs[1] = new Pair<>("is_from_cart", Boolean.valueOf(arguments != null ? arguments.getBoolean("is_from_cart") : false));
                navController.navigate(R.id.voucherSuccess, ComposeKeys.of(pairs), null);
                return;
            default:
                FragmentNavUtils.setResult(this.fragment, "success_add_voucher", Boolean.FALSE);
                ((VoucherViewModel) this.fragment.viewModel.getValue()).successEvent.emit(Unit.INSTANCE);
                String string = this.fragment.getString(2132084175);
                // Only the first string is null-checked; the other two are passed on as they are.
                string.getClass();
                String string2 = this.fragment.getString(2132084174);
                String string3 = this.fragment.getString(2132083090);
                this.fragment.navigate(fragment, new VoucherSuccessDirections(string, string2, string3));
                return;
        }
    }
}
