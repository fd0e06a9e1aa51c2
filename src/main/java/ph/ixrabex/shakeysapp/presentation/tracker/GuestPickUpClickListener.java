/*
 * Handles the guest's tap on the pick-up control. It sets a one-shot event on the ongoing-order
 * view model, then launches the arrival call in the view model's scope with a
 * BeamsAuthExceptionHandler built from the exception-handler key.
 */
package ph.ixrabex.shakeysapp.presentation.tracker;

import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import unnamed.BeamsAuthExceptionHandler;
import unnamed.EmptyState3;
import unnamed.EventWrapper;

public final class GuestPickUpClickListener implements View.OnClickListener {
    public final OngoingOrderFragment fragment;

    public GuestPickUpClickListener(OngoingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OngoingOrderViewModel viewModel = this.fragment.getViewModel();
        // EmptyState3 is wrapped in an EventWrapper and set before the launch, so observers get it
        // before any outcome of the coroutine.
        viewModel.mutableSuspension.setValue(new EventWrapper(EmptyState3.INSTANCE));
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        kotlin.coroutines.CoroutineContext.Key context = kotlinx.coroutines.CoroutineExceptionHandler.Key;
        kotlinx.coroutines.BuildersKt.launch(scope, new BeamsAuthExceptionHandler(context, 5), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> GuestPickUpArrivedCoroutineKt.guestPickUpArrivedCoroutine(viewModel, cont$));
    }
}
