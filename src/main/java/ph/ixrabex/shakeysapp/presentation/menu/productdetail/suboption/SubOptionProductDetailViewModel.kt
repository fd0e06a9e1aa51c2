/*
 * Turns a product-detail stream into the selected option value and its sub-options. The product,
 * option and option value IDs come from the SavedStateHandle as LiveData. The subProduct block
 * collects the repository flow, emits the matching OptionValue, and then posts that value's
 * sub-options to mutableSubOptions. subOptions exposes that same instance.
 */
package ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption

import androidx.lifecycle.liveData
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.data.repository.ProductRepository
import unnamed.ResultState
import unnamed.SuccessState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

class SubOptionProductDetailViewModel(
    repository: ProductRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    private val repository: ProductRepository
    val productId: MutableLiveData<Int>
    val optionId: MutableLiveData<Int>
    val optionValueId: MutableLiveData<Int>
    init {
        this.repository = repository
        productId = savedStateHandle.getLiveData("product_id")
        optionId = savedStateHandle.getLiveData("option_id")
        optionValueId = savedStateHandle.getLiveData("option_value_id")
    }
    val mutableSubOptions:MutableLiveData<List<ProductOption>> = MutableLiveData()
    val subOptions:MutableLiveData<List<ProductOption>> = mutableSubOptions

    /**
     * productId is read once when the block starts, while optionId and optionValueId are read
     * again for each product the flow emits.
     */
    val subProduct = liveData<OptionValue>(EmptyCoroutineContext) {
        val id = productId.value ?: -1
        repository.getProductDetail(id).collect(object : FlowCollector<Product?> {
            override suspend fun emit(value: Product?) {
                // A null product, a missing options list, or no matching option or value ends that
                // emission with neither LiveData changed.
                if (value == null) return
                val options = value.productOptions ?: return
                val option = options.find { option: ProductOption -> option.id == (optionId.value ?: -1) }
                val optionValue = option?.optionValues?.find {
                    it.id == optionValueId.value
                } ?: return
                this@liveData.emit(optionValue)
                // Sub-options expose their sub-option values as their option values
                val subOptionList = optionValue.subOptions?.map { subOption ->
                    subOption.optionValues = subOption.subOptionValues
                    // The same object is returned after being changed, so the OptionValue already
                    // emitted above also carries the swapped lists.
                    subOption
                }
                // A null sub-option list is posted as an empty list, so observers still receive a
                // value.
                mutableSubOptions.postValue(subOptionList ?: emptyList())
            }
        })
    }

}
