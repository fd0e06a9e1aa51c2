package ph.ixrabex.shakeysapp.domain.usecase.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.EmptyError
import unnamed.ErrorMessageHelper

fun categoriesFlow(useCase: CategoriesUseCase): Flow<Any?> = flow { getCategoriesFlowBody(useCase) }

internal suspend fun FlowCollector<Any?>.getCategoriesFlowBody(useCase: CategoriesUseCase) {
    // Any throwable from the profile cache or from category loading inside the collector ends this
    // flow with one EmptyError; one thrown by this flow's own collector passes through.
    emitAll(flow<Any?> {
        useCase.customerRepository
            .getCacheUserProfile()
            .collect(GetCategoriesCollector(this, useCase))
    }.catch { t ->
        emit(EmptyError(ErrorMessageHelper.getFilteredError(6, "message", t)))
    })
}
