/*
 * Stores the given value and sets the top bit of label, then returns whatever getCartItems returns
 * when called with zero and null.
 */
package ph.ixrabex.shakeysapp.presentation

class GetCartItemsResume(
    private val viewModel: MainViewModel
) {
    private var status: Int = 0
    private var cartId: String? = null
    private var result: Any? = null
    private var label: Int = 0

    suspend fun resume(o: Any): Any? {
        this.result = o
        this.label = this.label or Int.MIN_VALUE
        return viewModel.getCartItems(0, null)
    }
}
