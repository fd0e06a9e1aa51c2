/*
 * Reads promo_description and promo_mechanics from the saved state handle as LiveData, each
 * holding no value until its key is present and updating when the key is set.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel

class PromoDetailViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

  val promoDescription: LiveData<String> = savedStateHandle.getLiveData("promo_description")

  val promoMechanics: LiveData<String> = savedStateHandle.getLiveData("promo_mechanics")
}
