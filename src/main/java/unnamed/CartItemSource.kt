package unnamed

import ph.ixrabex.shakeysapp.data.repository.CartRepository

/**
 * The cart items that the buy-one-take-one check counts (ProviderFactory case 39 builds it).
 */
class CartItemSource(val repository: CartRepository)
