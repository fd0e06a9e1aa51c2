package ph.ixrabex.shakeysapp.presentation.menu.productdetail

import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import kotlinx.coroutines.flow.map
import unnamed.LoadingState
import unnamed.SuccessState

// Builds the cart item request for [product] (and the welcome treat request if needed),
// then collects the cart to add the item.
internal suspend fun ProductDetailViewModel.createCartItemsBlock(
    product: Product,
    options: List<ProductOption>,
) {
    val superCard = isSuperCardVoucher.value as SuperCard?
    val voucher = productVoucher.value as Reward?
    val productQuantity = quantity.value ?: 1
    // Super Card products use basePrice and options rebuilt from the product's own option list;
    // all others use unitPrice and the passed options.
    var finalBasePrice = unitPrice
    val finalOptions = if (product.isSuperCardProduct()) {
        finalBasePrice = basePrice
        filterSelectedOptions(product.productOptions ?: emptyList())
    } else {
        options
    }

    val request = product.toCartItemRequest(
        quantity = productQuantity,
        filteredProductOption = finalOptions
    ).apply {
        // These Super Card fields stay null when no card is selected.
        scNo = superCard?.superCardNumber
        scCode = superCard?.securityCode
        scExpiration = superCard?.expirationDate
        basePrice = finalBasePrice
        productInstruction = productInstructionStateView.value?.peekContent() as String? ?: ""
        discountExclusions = product.discountExclusions
        voucherId = voucher?.promoId
        voucherCode = voucher?.promoCode
        voucherType = voucher?.promoTypeId
        voucherItemCode = voucher?.rewardDetail()?.itemCode
    }
    // The welcome treat request goes into cartItemRequest, separate from the main request.
    val welcomeTreatMain = productStateView.value?.content as Product?
    if (welcomeTreatMain?.isScWelcomeTreat() == true) {
        cartItemRequest = welcomeTreatMain.toCartItemRequest(
            quantity = quantity.value ?: 1,
            filteredProductOption = options
        ).apply {
            // Uses the view model's prices, not the request's basePrice, e.g. unitPrice 500 −
            // basePrice 350 = 150.
            basePrice = this@createCartItemsBlock.unitPrice.minus(this@createCartItemsBlock.basePrice)
        }
    }

    // The built cart flow answers a success without data when there is no cart yet; the
    // emitter's branch for that is LoadingState (the request goes on to order mode selection).
    // The emitter posts the add's events; no scuNavFlag, loyalty or BlueShyft/OneTrust events
    // follow here.
    cartItemUseCase.getCartFlow()
        .map { if (it is SuccessState<*> && it.data == null) LoadingState else it }
        .collect(ProductDetailCartEmitter(product, this, request))
}
