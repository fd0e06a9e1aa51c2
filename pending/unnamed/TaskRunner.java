/*
 * A coroutine exception handler whose response depends on kind, which each of the four
 * constructors fixes together with a target and a payload. Case 0 resets a birthdate view-model
 * state and posts an error event. Case 1 recomputes an order's remaining time and publishes it.
 * Case 2 rewrites a code-entry state. The default case reports the error, then forwards it to the
 * handler stored in composition.M, or rethrows it when none is found.
 */
package unnamed;

import java.util.Date;

import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateViewModel;
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.CoroutineContext;

public final class TaskRunner extends ContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunner(ScopeHolder scopeHolder, androidx.compose.runtime.j composition) {
        // Every constructor registers under CoroutineExceptionHandler.Key, so a coroutine context
        // holds at most one such handler at a time.
        super(CoroutineExceptionHandler.Key);
        this.kind = 3;
        this.target = scopeHolder;
        this.payload = composition;
    }

    public TaskRunner(CodeEntryViewModel codeEntryViewModel, PreActivationCodeUiState preActivationCodeUiState) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 2;
        this.target = codeEntryViewModel;
        this.payload = preActivationCodeUiState;
    }

    public TaskRunner(TrackingStatus trackingStatus, OngoingOrderViewModel ongoingOrderViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.target = trackingStatus;
        this.payload = ongoingOrderViewModel;
    }

    public TaskRunner(DigitalScBirthdateViewModel digitalScBirthdateViewModel, ButtonState buttonState) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.target = digitalScBirthdateViewModel;
        this.payload = buttonState;
    }

    @Override 
    public void handleException(CoroutineContext context, Throwable exception) {
        switch (this.kind) {
            case 0: {
                DigitalScBirthdateViewModel viewModel = (DigitalScBirthdateViewModel) this.target;
                ButtonState state = (ButtonState) this.payload;
                // The state captured at construction is copied, not the current value of
                // birthdateState, so any change made to birthdateState since then is overwritten.
                viewModel.birthdateState.setValue(ButtonState.copy(state, null, null, null, null, null, null, false, 127));
                String message = exception.getMessage();
                // An exception with no message falls back to a string resource. message.getClass()
                // then rejects a null lookup result with NullPointerException.
                if (message == null) {
                    message = viewModel.context.getString(2132083216);
                    message.getClass();
                }
                EventWrapper event = new EventWrapper(message);
                MutableLiveData errorEvent = viewModel.errorEvent;
                errorEvent.setValue(event);
                return;
            }
            case 1: {
                TrackingStatus trackingStatus = (TrackingStatus) this.target;
                OngoingOrderViewModel ongoingOrderViewModel = (OngoingOrderViewModel) this.payload;
                String edt = trackingStatus.getEdt();
                // With no edt the remaining time is set to 0. Otherwise it is
                // DateFormatter.millisBetween of edt and the time at the moment of failure.
                trackingStatus.setRemainingTimeInMillis(edt != null ? DateFormatter.millisBetween(edt, new Date()) : 0L);
                // The same trackingStatus object, now updated, is wrapped in a SuccessState, so a
                // failed coroutine still publishes a success value to remainingTime.
                TextHelper.emitSuccessState(new SuccessState(trackingStatus), ongoingOrderViewModel.remainingTime);
                return;
            }
            case 2: {
                CodeEntryViewModel viewModel = (CodeEntryViewModel) this.target;
                PreActivationCodeUiState state = (PreActivationCodeUiState) this.payload;
                // As in case 0, the state captured at construction is the source of the copy, not
                // the live value of mutableCode.
                viewModel.mutableCode.setValue(PreActivationCodeUiState.copy(state, null, null, false, 3));
                return;
            }
            default: {
                ScopeHolder scope = (ScopeHolder) this.target;
                androidx.compose.runtime.j composition = (androidx.compose.runtime.j) this.payload;
                CoroutineContext.Key key = CoroutineExceptionHandler.Key;
                // The error is reported first, along with a DispatchTask built from scope and
                // composition, and only afterwards forwarded or rethrown.
                AppInfo.onError(exception, new DispatchTask(5, scope, composition));
                CoroutineExceptionHandler parentHandler = (CoroutineExceptionHandler) composition.M.get(key);
                // With no handler under that key, the exception leaves handleException unchecked
                // through sneakyThrow.
                if (parentHandler == null) {
                    throw sneakyThrow(exception);
                }
                parentHandler.handleException(context, exception);
                return;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable
        // propagates unchanged. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
