package ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.product.Product
import unnamed.IdleState
import unnamed.ResultState
import unnamed.SuccessState
import unnamed.ErrorState
import unnamed.SubOptionProductsViewModel

/**
 * Values are cast unchecked to T, so T must accept both IdleState and ResultState.
 */
class SubOptionCollector<T> constructor(private val downstream: LiveDataScope<T>, private val subOptionProductsViewModel:SubOptionProductsViewModel):FlowCollector<ResultState<Product>?>{

    override suspend fun emit(value: ResultState<Product>?) {
        // This is sent before every upstream value, so a non-Success result leaves observers at
        // IdleState.
        downstream.emit(IdleState as T)
        if(value is SuccessState) {
            val parentProduct = value.data
            val subOptionList = parentProduct.productOptions
            // A null option id becomes -1, which matches only an option whose id is -1.
            val option = subOptionList?.find { option ->  option.id == (subOptionProductsViewModel.optionId.value ?: -1) }
            val optionValues = option?.optionValues
            // A missing option list, option or value list is reported as an error
            optionValues?.let {
                val successResult = SuccessState(it)
                downstream.emit(successResult as T)
            } ?: downstream.emit(ErrorState(Throwable("No Records Found")) as T)
        }
    }

}
