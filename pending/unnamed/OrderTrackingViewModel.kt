/*
 * Hilt view model for order tracking that holds a lateinit order number, the "order" saved-state
 * entry as LiveData, and status and error LiveData. None of its members writes to them.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ph.ixrabex.shakeysapp.domain.usecase.tracker.GetDeliveryTrackingStatusUseCaseImpl
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

@HiltViewModel
class OrderTrackingViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val trackOrderUseCase: GetDeliveryTrackingStatusUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderNumber: String

    private val orderFlow = savedStateHandle.getLiveData<String>("order")

    private val _status = MutableLiveData<String>()

    val status = _status

    private val _error = MutableLiveData<ErrorResult>()

    val error = _error

}
