package ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import unnamed.IdleState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.EmptyError
import unnamed.SubOptionProductsViewModel

/**
 * Values are cast unchecked to T, so T must accept both IdleState and ResultState.
 */
class SubOptionCollector<T> constructor(private val downstream: LiveDataScope<T>, private val subOptionProductsViewModel:SubOptionProductsViewModel):FlowCollector<Product?>{

    override suspend fun emit(value: Product?) {
        // This is sent before every upstream value, so a missing product leaves observers at
        // IdleState.
        downstream.emit(IdleState as T)
        if(value != null) {
            val parentProduct = value
            val subOptionList = parentProduct.productOptions
            // A null option id becomes -1, which matches only an option whose id is -1.
            val option = subOptionList?.find { option: ProductOption ->  option.id == (subOptionProductsViewModel.optionId.value ?: -1) }
            val optionValues = option?.optionValues
            // A missing option list, option or value list is reported as an error
            optionValues?.let {
                val successResult = SuccessState(it)
                downstream.emit(successResult as T)
            } ?: downstream.emit(EmptyError(Throwable("No Records Found")) as T)
        }
    }

}
