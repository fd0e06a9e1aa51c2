package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.collectSubProducts

/**
 * The sub-products (values) of one option of a product, for SubOptionProductsFragment. The
 * product and option come in the arguments "product_id" and "option_id".
 */
class SubOptionProductsViewModel(
    val repository: ProductRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val productId: MutableLiveData<Int> = savedStateHandle.getLiveData("product_id")
    @JvmField val optionId: MutableLiveData<Int> = savedStateHandle.getLiveData("option_id")

    private val refreshTrigger = MutableLiveData(Unit)

    /** IdleState while loading, then the option's values, or an error when the option is gone. */
    val subProducts: LiveData<ResultState<List<OptionValue>>> = refreshTrigger.switchMap {
        liveData { collectSubProducts(this@SubOptionProductsViewModel) }
    }

    fun refresh() {
        refreshTrigger.value = Unit
    }
}
