package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A logout that fails still ends the session on this device: the logout event is posted. */
class LogoutErrorHandler(
    private val viewModel: BaseViewModel,
    private val loginRedirect: Boolean
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewEvent.postValue(EventWrapper(loginRedirect))
    }
}
