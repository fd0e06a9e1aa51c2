package ph.ixrabex.shakeysapp.domain.usecase.category

import kotlinx.coroutines.flow.FlowCollector
import unnamed.EmptyError
import unnamed.ErrorMessageHelper

internal suspend fun FlowCollector<Any?>.getCategoriesFlowBody(useCase: GetCategoriesUseCaseImpl) {
    // Any throwable from the profile cache or from category loading inside the collector ends this
    // flow with one EmptyError.
    try {
        useCase.customerRepository
            .cacheUserProfile()
            .collect(GetCategoriesCollector(this, useCase))
    } catch (t: Throwable) {
        emit(EmptyError(ErrorMessageHelper.fromThrowable(6, "message", t)))
    }
}
