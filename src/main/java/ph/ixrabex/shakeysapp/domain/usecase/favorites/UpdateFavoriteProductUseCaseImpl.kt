/*
 * Toggles a product's favorite state for the cached user: a product currently marked favorite is
 * deleted from the favorites store, otherwise it is created.
 */
package ph.ixrabex.shakeysapp.domain.usecase.favorites

import kotlinx.coroutines.flow.first

import ph.ixrabex.shakeysapp.data.repository.GuestFavoritesRepository
import ph.ixrabex.shakeysapp.data.repository.UserRepository
import ph.ixrabex.shakeysapp.domain.model.product.Product

class UpdateFavoriteProductUseCaseImpl(
    private val userRepository: UserRepository,
    private val guestFavoritesRepository: GuestFavoritesRepository) {

    suspend fun updateFavoriteProduct(data: Product, isFavorite: Boolean) {
        // first() reads only the current profile. A missing profile or null id skips any write.
        val userId = userRepository.getCacheUserProfile().first()?.id
        userId?.let {
            if (isFavorite){
                // A null sku is sent as an empty string.
                guestFavoritesRepository.deleteFavorite(userId, data.sku ?: "")
            }else{
                guestFavoritesRepository.createFavorite(userId, data.sku ?: "")
            }
        }
    }
}
