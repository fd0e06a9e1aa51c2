/*
 * For each cached user profile it receives, this collector forwards the repository's category flow
 * downstream. A non-null user selects the network path.
 */
package ph.ixrabex.shakeysapp.domain.usecase.category

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import ph.ixrabex.shakeysapp.domain.model.User

class GetCategoriesCollector(
    private val downstream: FlowCollector<Any?>,
    private val useCase: CategoriesUseCase
) : FlowCollector<User?> {
    override suspend fun emit(user: User?) {
        val repository = this.useCase.categoryRepository
        val fromNetwork = user != null
        // emitAll suspends until the category flow ends, so a later profile waits. flowOn moves
        // only the upstream category work onto IO.
        downstream.emitAll(
            // The repository's network-bound category list (cache first, then a sync when asked).
                repository.getCategories(fromNetwork)
            .flowOn(Dispatchers.IO)
        )
    }
}
