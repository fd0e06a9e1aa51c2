/*
 * Routes a callback value from the recipient management screen to the fragment or its view model,
 * with kind choosing both the action and the type the value is cast to. Kinds 1 to 5 take a
 * SendRecipient and either navigate to pin its address or update it, and only kind 4 passes true.
 * The default kind takes a list of guest recipients, clears the navigation result and merges the
 * guests into the checkout models and every cart item. It then re-emits the selected item and
 * posts an event.
 */
package unnamed

import java.util.UUID
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientFragment

class RecipientSelectionListener(val fragment: ManageRecipientFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (kind) {
            0 -> if (t as Reward? != null) {
                fragment.viewModel
            }
            1 -> {
                val sendRecipient = t as SendRecipient
                fragment.navigate(fragment, ActionManageRecipientToPinAddress(sendRecipient))
            }
            // Kinds 2, 3 and 5 all do the same update with false.
            2 -> {
                val sendRecipient = t as SendRecipient
                fragment.viewModel.updateRecipient(sendRecipient, false)
            }
            3 -> {
                val sendRecipient = t as SendRecipient
                fragment.viewModel.updateRecipient(sendRecipient, false)
            }
            4 -> {
                val sendRecipient = t as SendRecipient
                fragment.viewModel.updateRecipient(sendRecipient, true)
            }
            5 -> {
                val sendRecipient = t as SendRecipient
                fragment.viewModel.updateRecipient(sendRecipient, false)
            }
            else -> {
                // Any kind other than 0 to 5 expects a nullable list of GuestRecipient; a null
                // list does nothing at all.
                val result = t as List<GuestRecipient>?
                if (result != null) {
                    // Resets the stored navigation result, so a later read sees null instead of
                    // this list.
                    fragment.setNavigationResult("selected_recipient_result", null)
                    with(fragment.viewModel) {
                        val cartItemsState = cartItemsState
                        val recipientSelectionState = recipientSelectionState
                        val storeLookupState = storeLookupState

                        // Each guest becomes a SendRecipient that is selected unless the stored
                        // checkout model is a product voucher. A null model or a null flag counts
                        // as not a voucher, so in that case the guests are selected.
                        val seenAddresses = result.map {
                            it.toSendRecipient(
                                isSelected = storeLookupState.value?.isProductVoucher != true
                            )
                        }
                        // The checkout models are merged only while cartLiveState holds no value;
                        // the cart items below are updated either way.
                        if (cartLiveState.value == null) {
                            val tempCheckoutModel = storeLookupState.value
                            if (tempCheckoutModel != null) {
                                val sendRecipients = tempCheckoutModel.sendRecipients
                                if (sendRecipients != null) {
                                    // New recipients go first, and distinctBy keeps the first
                                    // entry for each recipientId, so a guest replaces an older
                                    // entry with the same id. For example, new [A] with old [A',
                                    // B] gives [A, B]. A model whose list is null is left
                                    // unchanged.
                                    tempCheckoutModel.sendRecipients =
                                        seenAddresses.plus(sendRecipients)
                                            .distinctBy { it.recipientId }.toMutableList()
                                    storeLookupState.value = tempCheckoutModel
                                }
                            }
                            // Each model in the array gets the same merge. The result is written
                            // back as a new array so observers are notified.
                            val checkoutModelArray = recipientSelectionState.value
                            if (!checkoutModelArray.isNullOrEmpty()) {
                                val updatedModels = checkoutModelArray.map { checkoutModel ->
                                    val checkoutRecipients = checkoutModel.sendRecipients
                                    if (checkoutRecipients != null) {
                                        checkoutModel.sendRecipients =
                                            seenAddresses.plus(checkoutRecipients)
                                                .distinctBy { it.recipientId }.toMutableList()
                                    }
                                    checkoutModel
                                }
                                recipientSelectionState.value = updatedModels.toTypedArray()
                            }
                        }

                        // When the cart holds no value, nothing is added to any item and no event
                        // is posted.
                        cartItemsState.value?.let { currentItems ->
                            val items = ArrayList(currentItems)
                            val updatedItems = items.map {
                                // Items that already have recipients get the new ones inserted at
                                // index 0; items whose list is null or empty get a new list
                                // instead.
                                if (it.sendRecipients.isNullOrEmpty().not()) {
                                    (it.sendRecipients as? MutableList)?.addAll(0, seenAddresses.map { seenAddress ->
                                        seenAddress.isSelected = !it.isProductVoucher
                                        // Each copy gets a fresh random UUID as its randomId, so
                                        // the same guest added to two items gives rows with
                                        // different ids.
                                        seenAddress.copy(randomId = UUID.randomUUID().toString())
                                    })
                                } else {
                                    it.sendRecipients = ArrayList(
                                        seenAddresses.map { seenAddress ->
                                            seenAddress.isSelected = !it.isProductVoucher
                                            seenAddress.copy(randomId = UUID.randomUUID().toString())
                                        }
                                    )
                                }
                                it
                            }
                            // The items were changed in place, so writing the list back is what
                            // tells observers about the change.
                            cartItemsState.value = updatedItems
                            // The selected item's rows show its new recipients.
                            selectedItemState.value = selectedItemState.value
                            // Posts Unit to productsUnavailableState only after the cart items
                            // have been replaced.
                            postEvent(Unit, productsUnavailableState)
                        }

                    }

                }
            }
        }
    }
}
