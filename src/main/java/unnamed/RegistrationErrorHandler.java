/*
 * Coroutine exception handler for the account-creation view model, registered under
 * CoroutineExceptionHandler.Key. The mode chosen at construction decides how a caught error
 * becomes UI state.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import ph.ixrabex.shakeysapp.presentation.account.registration.CreateAccountViewModel;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

public final class RegistrationErrorHandler extends ContextElement implements CoroutineExceptionHandler {
   public final int mode;
   public final CreateAccountViewModel viewModel;

   public RegistrationErrorHandler(CreateAccountViewModel viewModel, int mode) {
      super(CoroutineExceptionHandler.Key);
      this.mode = mode;
      // Every branch stores the view model the same way, so only the mode changes behaviour.
      switch (mode) {
         case 1:
            this.viewModel = viewModel;
            break;
         case 2:
         default:
            this.viewModel = viewModel;
      }
   }

   @Override
   public void handleException(CoroutineContext context, Throwable error) {
      int currentMode = this.mode;
      CreateAccountViewModel model = this.viewModel;
      // Mode 0 runs handleError with the details key and posts an ErrorState to navigationEvent.
      // Every other mode, including 1 and 2, checks error, details and error_description and emits
      // the result to loadingEvent.
      switch (currentMode) {
         case 0:
            Throwable handled = BaseViewModel.handleError(model, error, "details", 8);
            StringAppender.postValue(new ErrorState(handled), model.navigationEvent);
            break;
         case 1:
         default:
            TextHelper.emitError(BaseViewModel.handleErrorForKeys(model, error, CollectionsKt.listOf(new String[]{"error", "details", "error_description"}), 8), model.loadingEvent);
      }

   }
}
