/*
 * Handles the registration success screen's button. It reads the fragment's view model and emits
 * either its success event or its failure event, depending on the current isRegistered value.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SuccessRegisteredSceViewModel;

/** The registration success screen's button (ViewClickDispatcher case 21, copied). */
public final class SuccessRegisteredClick implements View.OnClickListener {
    public final Object target;

    public SuccessRegisteredClick(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A single Unit value is the payload for whichever event fires.
        Unit unit = Unit.INSTANCE;
                // target must be a SuccessRegisteredSceFragment whose view model is a
                // SuccessRegisteredSceViewModel. Anything else makes a cast throw
                // ClassCastException.
                SuccessRegisteredSceViewModel successRegisteredViewModel = (SuccessRegisteredSceViewModel) ((SuccessRegisteredSceFragment) this.target).getViewModel();
                // Only an isRegistered of exactly TRUE emits success. FALSE or null emits failure.
                if (Intrinsics.areEqual(successRegisteredViewModel.isRegistered.getValue(), Boolean.TRUE)) {
                    successRegisteredViewModel.successEvent.emit(unit);
                } else {
                    successRegisteredViewModel.failureEvent.emit(unit);
                }
                return;
    }
}
