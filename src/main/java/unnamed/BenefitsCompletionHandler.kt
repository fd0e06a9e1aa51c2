package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A birthday-pizza claim that fails is posted on claimResult as an error, like the claim's own results. */
class BenefitsCompletionHandler(
    private val viewModel: BenefitsViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.claimResult.postValue(EventWrapper(ErrorState(exception)))
    }
}
