package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

/** Posts a failed save's error as an ErrorState on the state its screen observes (send a note, card points). */
class ViewModelErrorHandler(private val viewModel: BaseViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val error = ErrorState(BaseViewModel.handleError(viewModel, exception, "details", 12))
        when (viewModel) {
            is RecipientViewModel -> viewModel.mutableState.postValue(error)
            is CheckoutViewModel -> viewModel.pendingState.postValue(EventWrapper(error))
        }
    }
}
