/*
 * Runnable run after a birth date update on the super card product screen: it sends the
 * "update_birth_date_result" fragment result and then resumes the add-to-cart flow by launching
 * addToCart(false) in the view model's scope.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail;

import unnamed.FragmentNavUtils;
import unnamed.ProductCompletionHandler;
import androidx.lifecycle.ViewModelKt;

public final class UpdateBirthDateRunnable implements Runnable {
    public final SuperCardProductFragment $this_with;

    public UpdateBirthDateRunnable(SuperCardProductFragment superCardProductFragment) {
        this.$this_with = superCardProductFragment;
    }

    @Override
    public final void run() {
        SuperCardProductFragment fragment = $this_with;
        FragmentNavUtils.sendResult(fragment, "update_birth_date_result", null);
        SuperCardProductViewModel vm = fragment.getViewModel();
        ProductCompletionHandler productCompletionHandler = new ProductCompletionHandler(vm, 0);
        // Passes false, whereas the add-to-cart button in ProductClickListener passes true.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(vm), productCompletionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> { vm.addToCart(false); return kotlin.Unit.INSTANCE; });
    }
}
