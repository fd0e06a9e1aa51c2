package unnamed

import ph.ixrabex.shakeysapp.data.repository.CartRepository

/**
 * The recipients' cart items that the buy-one-take-one check counts for "send_shakeys" carts
 * (the DI graph names it CartLimitPolicy).
 */
class LimitPolicyProvider(val repository: CartRepository)
