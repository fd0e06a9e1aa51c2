/*
 * Hilt view model for the past-orders tab, pairing a reorder use case with paged order history.
 * Each new searchQuery value starts a fresh Pager through flatMapLatest, which stops collecting
 * the previous pager's flow.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import ph.ixrabex.shakeysapp.domain.usecase.order.reorder.ReOrderDeliveryUseCase
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrdersDataSource
import ph.ixrabex.shakeysapp.data.repository.OrderRepository
import java.util.UUID

@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PastOrdersTabViewModel @Inject constructor(
    internal val reorderUseCase: ReOrderDeliveryUseCase,
    private val tabRouter: OrderRepository,
    internal val sessionStore: OrderRepository
) : BaseViewModel() {

    internal val mutableMessage = MutableLiveData<EventWrapper<ResultState<*>>>()

    val message = mutableMessage

    private val searchQuery = MutableStateFlow<String>("")

    /**
     * The query string is never passed on. Only a change in its value matters, because each change
     * builds a new PastOrdersDataSource over tabRouter.
     */
    val queriedOrders = searchQuery.flatMapLatest { query ->

        return@flatMapLatest Pager(
            PagingConfig(pageSize = 20)
        ) {
            PastOrdersDataSource(
                tabRouter
            )
        }.flow
    }

    init {
        // Replacing the empty initial value with a random UUID emits a distinct query.
        // MutableStateFlow ignores values equal to its current one.
        searchQuery.value = UUID.randomUUID().toString()
    }

}
