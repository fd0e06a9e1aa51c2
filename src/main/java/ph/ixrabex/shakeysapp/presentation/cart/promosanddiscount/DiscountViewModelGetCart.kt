/*
 * Loads the cart in the view model's scope and stores the result, possibly null, in _cart.
 */
package ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.domain.model.cart.Cart

fun DiscountViewModel.getCart() = viewModelScope.launch { _cart.value = getCartUseCase.getCart() as Cart? }
