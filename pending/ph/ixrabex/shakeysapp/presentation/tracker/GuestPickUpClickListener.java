package ph.ixrabex.shakeysapp.presentation.tracker;

import kotlin.coroutines.EmptyCoroutineContext;

import android.view.View;

import unnamed.BeamsAuthExceptionHandler;
import unnamed.CoroutineLauncher;
import unnamed.EmptyState;
import unnamed.EventWrapper;
import unnamed.ViewModelCoroutineScope;

public final class GuestPickUpClickListener implements View.OnClickListener {
    public final OngoingOrderFragment fragment;

    public GuestPickUpClickListener(OngoingOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Clears the suspension event by posting an empty one. It then reports the guest's arrival
        // on the view model's scope, and the call is not awaited here.
        OngoingOrderViewModel viewModel = this.fragment.getViewModel();
        viewModel.mutableSuspension.setValue(new EventWrapper(EmptyState.INSTANCE));
        ViewModelCoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        kotlin.coroutines.CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        CoroutineLauncher.launch(scope, new BeamsAuthExceptionHandler(context, 5), null, new OngoingOrderViewModel$guestPickUpArrived$2(viewModel, null), 2);
    }
}
