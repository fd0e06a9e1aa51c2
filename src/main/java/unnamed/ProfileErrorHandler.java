/*
 * Coroutine exception handler for an edit-profile view model: it converts an uncaught throwable
 * into an error state and emits it to one of two LiveData fields, chosen by the type code. The
 * conversion looks the error up by the keys "details" and "message" through the base view model
 * before wrapping it in ErrorState.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.profile.EditProfileViewModel;

public final class ProfileErrorHandler extends ContextElement implements CoroutineExceptionHandler {

    public final int type;

    public final EditProfileViewModel viewModel;

    public ProfileErrorHandler(EditProfileViewModel editProfileViewModel, int i) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.type = i;
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final void handleException(CoroutineContext executionContext, Throwable th) {
        // Type code 0 reports through mutableLoading, and any other code reports through
        // mutableError.
        switch (this.type) {
            case 0:
                EditProfileViewModel editProfileViewModel = this.viewModel;
                List keys = CollectionsKt.listOf(new String[]{"details", "message"});
                // The processed throwable replaces the original, and that processed value is what
                // the ErrorState carries.
                th = BaseViewModel.handleErrorForKeys(editProfileViewModel, th, keys, 8);
                TextHelper.emitErrorState(new ErrorState(th), (MutableLiveData) editProfileViewModel.mutableLoading);
                return;
            default:
                EditProfileViewModel editProfileViewModel2 = this.viewModel;
                List keys2 = CollectionsKt.listOf(new String[]{"details", "message"});
                th = BaseViewModel.handleErrorForKeys(editProfileViewModel2, th, keys2, 8);
                TextHelper.emitErrorState(new ErrorState(th), (MutableLiveData) editProfileViewModel2.mutableError);
                return;
        }
    }
}
