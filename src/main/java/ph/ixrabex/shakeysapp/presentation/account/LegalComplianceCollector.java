/*
 * Reacts to each result state for the OTP view model's super card lookup by deciding whether the
 * account counts as confirmed and then starting the silent legal-compliance acceptance. It does
 * this only for states other than idle. An idle state, or an error whose throwable has no message,
 * leaves the view model untouched. Every other state writes isConfirmed first and then launches
 * the coroutine in the view model's scope. The launch is handled by an AccountErrorHandler built
 * with the value 11.
 */
package ph.ixrabex.shakeysapp.presentation.account;

import androidx.lifecycle.ViewModelKt;

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;

import unnamed.AccountErrorHandler;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.EmptyError;
import unnamed.IdleState;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadingState;
import unnamed.ResultState;
import unnamed.SuccessState;
import kotlin.Unit;
import unnamed.ValueTransformer;

public final class LegalComplianceCollector implements ValueTransformer {
    public final OtpViewModel viewModel;

    public LegalComplianceCollector(OtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // unnamed.ValueTransformer
    public final Object transform(Object t, Continuation continuation3) {
        ResultState result = (ResultState) t;
        boolean isConfirmed = false;
        // Idle is compared by equality with the singleton, so an idle state skips both the
        // confirmation update and the launch.
        if (!Intrinsics.areEqual((Object) result, (Object) IdleState.INSTANCE)) {
            // Errors without a message are ignored
            if (result instanceof EmptyError) {
                String message = ((EmptyError) result).throwable.getMessage();
                if (message == null || message.length() == 0) {
                    return Unit.INSTANCE;
                }
            }
            // Loading states and errors that do have a message fall through with isConfirmed still
            // false, so they clear the flag and still start the launch below.
            if (!Intrinsics.areEqual((Object) result, (Object) LoadingState.INSTANCE) && (result instanceof SuccessState)) {
                SuperCardGuest card = (SuperCardGuest) ((SuccessState) result).data;
                if (card.getLatestSuperCard() != null) {
                    SuperCard latestSuperCard = card.getLatestSuperCard();
                    // A success counts as confirmed only when there is a latest super card whose
                    // status is not exactly the string "Expired". A null status, or a status
                    // spelled with different case, counts as confirmed.
                    if (!Intrinsics.areEqual((Object) latestSuperCard.getStatus(), (Object) "Expired")) {
                        isConfirmed = true;
                    }
                }
            }
            // The flag is set before the launch, so code that observes isConfirmed sees the new
            // value before the acceptance coroutine begins.
            this.viewModel.isConfirmed.setValue(isConfirmed);
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), new AccountErrorHandler(this.viewModel, 11), CoroutineStart.DEFAULT, (s, c) -> SilentAcceptLegalComplianceTermsKt.silentAcceptLegalComplianceTerms(this.viewModel, c));
        }
        return Unit.INSTANCE;
    }

}
