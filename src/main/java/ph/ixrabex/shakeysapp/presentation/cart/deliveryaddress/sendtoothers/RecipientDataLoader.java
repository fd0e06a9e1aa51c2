/*
 * Supplies LiveData sources chosen by variant: 0 loads provinces and 1 loads the cities of a
 * province for a SendToOthersViewModel, and any other variant returns the guest recipients of a
 * SavedRecipientsDeliveryViewModel. The province and city variants build a fresh liveData block on
 * each call, so a new LiveData is created for every input.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers;

import kotlin.coroutines.EmptyCoroutineContext;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

import unnamed.FragmentAction;
import unnamed.SendToOthersViewModel;

public final class RecipientDataLoader implements FragmentAction {

    public final int variant;
    public final BaseViewModel viewModel;

    /**
     * The view model must match the variant because invoke casts it: SendToOthersViewModel for 0
     * and 1, SavedRecipientsDeliveryViewModel for any other value; a mismatch throws
     * ClassCastException.
     */
    public RecipientDataLoader(BaseViewModel baseViewModel, int i) {
        this.variant = i;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        BaseViewModel baseViewModel = this.viewModel;
        switch (i) {
            case 0:
                {
                    SendToOthersViewModel sendToOthersViewModel = (SendToOthersViewModel) baseViewModel;
                    return androidx.lifecycle.CoroutineLiveDataKt.liveData(emptyCoroutineContext, (scope, cont) -> AddNewRecipientViewModelProvincesLambdaKt.loadProvinces(sendToOthersViewModel, (androidx.lifecycle.LiveDataScope) scope, cont));
                }
            case 1:
                {
                    SendToOthersViewModel sendToOthersViewModel = (SendToOthersViewModel) baseViewModel;
                    // The argument is the chosen province and must be a String or null; variant 0
                    // ignores its argument.
                    String province = (String) obj;
                    return androidx.lifecycle.CoroutineLiveDataKt.liveData(emptyCoroutineContext, (scope, cont) -> AddNewRecipientViewModelCitiesLambdaKt.loadCities(sendToOthersViewModel, (androidx.lifecycle.LiveDataScope) scope, province, cont));
                }
            default:
                {
                    SavedRecipientsDeliveryViewModel savedRecipientsDeliveryViewModel = (SavedRecipientsDeliveryViewModel) baseViewModel;
                    // The view model builds that liveData itself (its guestRecipients).
                    return savedRecipientsDeliveryViewModel.getGuestRecipients();
                }
        }
    }
}
