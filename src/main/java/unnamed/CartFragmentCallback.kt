/*
 * Turns each event the cart screen receives into UI updates, navigation or view-model calls, with
 * one instance per kind of event. The integer given at construction picks the branch of invoke,
 * and that branch casts its argument to the type it expects, so an instance must only be fed
 * values of that type. Most branches read and write the fragment's binding, its adapters and the
 * shared view model directly. The cart render in branch 1 and the item-list render in branch 7
 * fill separate parts of the same screen. The private extensions at the end map the names used
 * here onto the members that the model and view-model classes carry.
 */
package unnamed

import unnamed.EmptyState3 as EmptyState
import unnamed.ErrorToasts as TextHelper
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.Locale
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment

/**
 * Holds the fragment it drives and the branch selector. caseIndex is fixed for the life of the
 * instance: values 0 to 18 have their own branch, and any other value falls to the last branch,
 * which clears the cart.
 */
class CartFragmentCallback(
    private val fragment: CartFragment,
    private val caseIndex: Int
) : FragmentAction {
    /**
     * Dispatches on caseIndex and always returns Unit. Each branch that uses item casts it with
     * as, so a value of the wrong type throws instead of being ignored. Null is tolerated only by
     * branches 4, 5, 6 and 18 and by the final branch.
     */
    override fun invoke(item: Any?): Any {
        when (caseIndex) {
            0 -> {
                val cart = item as Cart
                // Only hands the cart to the shared view model's place-order logging; nothing on
                // screen changes.
                fragment.sharedViewModel.logPlaceOrder(cart)
            }
            1 -> {
                // Renders the whole cart from a result state. The cases are matched in order: the
                // two object states by equality, then success, and every remaining state in the
                // final else.
                val state = item as ResultState<*>
                when (state) {
                    EmptyState -> {
                        // The total price text is filled only by the success branch, so an empty
                        // text means no cart has been rendered yet. Only then is the shimmer shown
                        // in place of the content, and later reloads keep the previous cart on
                        // screen. A cart whose total is null also leaves this text empty, so it
                        // gets the shimmer again.
                        val amount = fragment.binding.cardForm.totalPrice.text.toString()
                        if (amount.isEmpty()) {
                            fragment.binding.shimmer.startShimmer()
                            fragment.binding.shimmer.visibility = View.VISIBLE
                            fragment.binding.nestedScroll.visibility = View.GONE
                            fragment.binding.emptyView.root.visibility = View.GONE
                            fragment.binding.cardForm.summaryContainer.visibility = View.GONE
                        }
                        // Whether or not the shimmer was shown, the place-order button is set with
                        // this string and disabled (second argument false) for this state.
                        val message = fragment.getString(2132083437)
                        fragment.setPlaceOrderState(message, false)
                    }
                    LoadingState -> {
                        // Reloads the cart with refreshCart(true) straight away, unlike branch 17,
                        // which passes false after a delay.
                        fragment.sharedViewModel.refreshCart(true)
                        fragment.showEmptyCart()
                    }
                    is SuccessState<*> -> {
                        // Content is shown first, and every field below is rewritten from the cart
                        // on each success. Nothing from a previous render survives except what the
                        // mode-specific block leaves untouched.
                        fragment.showCartContent()
                        val cart = state.data as Cart
                        fragment.cartPaymentMethodAdapter.apply {
                            // A cart without a payment method selects the empty string.
                            // notifyDataSetChanged redraws every row because the adapter is not
                            // told which row changed.
                            selected = cart.paymentMethod ?: ""
                            notifyDataSetChanged()
                        }

                        val user = fragment.getViewModel().user.value
                        // Points fall back to 0 when there is no user or no points value, so the
                        // text below shows 0 instead of failing.
                        val points = user?.superCardPoints?.toInt() ?: 0
                        user?.hasActiveSuperCard()

                        // The discount container and its divider are hidden on every success, yet
                        // its icon and value text are still filled below.
                        fragment.binding.discount.container.visibility = View.GONE
                        fragment.binding.discount.divider.visibility = View.GONE
                        fragment.binding.discount.icon.setImageResource(
                            if (cart.hasPayWithSuperCardPoints()) ph.ixrabex.shakeysapp.R.drawable.shakeys_shield_checked_red
                            else ph.ixrabex.shakeysapp.R.drawable.shakeys_shield_default
                        )
                        // The point count is wrapped by highlightText with the colour #C21110 and
                        // inserted into the available_points string. The resulting HTML is turned
                        // into a Spanned so that the highlight renders in the TextView.
                        fragment.binding.discount.valueText.text = CommonUtils.htmlToSpanned(fragment.getString(
                            ph.ixrabex.shakeysapp.R.string.available_points,
                            CommonUtils.highlightText(points.toString(), "#C21110")))

                        // Prices follow one pattern throughout: the formatter output gets a "₱ "
                        // prefix, and a null amount gives an empty string instead of the prefix
                        // alone. This text is also the one the EmptyState branch checks.
                        fragment.binding.cardForm.totalPrice.text = cart.totalPrice2?.let { PriceFormatter.format(it) }?.let { "₱ $it" } ?: ""
                        // Falls back to the additional_instruction placeholder for both null and
                        // empty instructions, so the field is never left blank.
                        fragment.binding.specialInstruction.text = cart.specialInstruction?.takeIf { it.isNotEmpty() } ?: fragment.getString(
                            ph.ixrabex.shakeysapp.R.string.additional_instruction
                        )
                        // A null plastic-free flag reads as unchecked.
                        fragment.binding.plasticFreeSwitch.isChecked = cart.plasticFree ?: false

                        // Resets the summary before the mode-specific block below. Four rows are
                        // hidden, the payment row and change-for text are shown, and each discount
                        // label and value pair follows its cart flag.
                        with(fragment.binding.summary) {
                            firstRow.visibility = View.GONE
                            donateText.visibility = View.GONE
                            row.visibility = View.GONE
                            row2.visibility = View.GONE
                            paymentRowOne.visibility = View.VISIBLE
                            codChangeText.visibility = View.VISIBLE
                            seniorLabel.visibility(cart.hasSeniorCitizenDiscount())
                            seniorDiscountText.visibility(cart.hasSeniorCitizenDiscount())
                            pwdLabel.visibility(cart.hasPwdDiscount())
                            pwdDiscountText.visibility(cart.hasPwdDiscount())
                            superCardLabel.visibility(cart.hasPayWithSuperCardPoints())
                            paymentRowText.visibility(cart.hasPayWithSuperCardPoints())

                            subtotalText.text = cart.subtotalPrice?.let { PriceFormatter.format(it) }?.let { "₱ $it" } ?: ""
                            deliveryFeeAmountText.text = cart.deliveryFee?.let { PriceFormatter.format(it) }?.let { "₱ $it" } ?: ""

                            // The text comes from the cart's configured delivery-fee value,
                            // formatted with the context. It is shown later only in delivery and
                            // send modes, and only when the cart reports no delivery fee.
                            deliveryFeeText.text = cart.getFormattedDeliveryFeeConfigPaymentValue(
                                fragment.requireContext()
                            )
                            // This assignment adds strike-through to the view's paint flags and
                            // keeps every other flag on this view.
                            deliveryFeeText.paintFlags = deliveryFeeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                            // The mode and recipient flag are set and the rows redrawn before the
                            // new voucher list is submitted. A null recipient list counts as 0, so
                            // isMultipleRecipients is true only from two recipients up; one
                            // recipient gives false.
                            fragment.paymentDetailsVoucherAdapter.apply {
                                orderMode = cart.orderMode
                                isMultipleRecipients = (cart.sendRecipients?.size ?: 0) > 1
                                notifyDataSetChanged()
                            }

                            fragment.paymentDetailsVoucherAdapter.submitVouchers(cart.fixedAndPercentageCartVouchers)

                            // The senior, PWD and points-payment amounts carry a "- ₱ " prefix so
                            // they read as deductions. The donation, the totals and the change-for
                            // amount use the plain prefix.
                            seniorDiscountText.text = cart.seniorDiscountAmount?.let { PriceFormatter.format(it) }?.let { "- ₱ $it" } ?: ""
                            pwdDiscountText.text = cart.pwdDiscountAmount?.let { PriceFormatter.format(it) }?.let { "- ₱ $it" } ?: ""
                            donateText.text = cart.donateAmount?.let { PriceFormatter.format(it) }?.let { "₱ $it" } ?: ""
                            // totalText and totalText2 show the same total, which also matches the
                            // total-price text in the card form.
                            totalText.text = cart.totalPrice2?.let { PriceFormatter.format(it) }?.let { "₱ $it" } ?: ""
                            paymentMethodText.text = cart.getPaymentMethodLabel()
                            codChangeText.text = cart.paymentInfo?.codChangeForAmount?.let { PriceFormatter.format(it) }?.let { "₱ $it" } ?: ""
                            paymentRowText.text = cart.supercardAmount?.let { PriceFormatter.format(it) }?.let { "- ₱ $it" } ?: ""
                            totalText2.text = cart.totalPrice2?.let { PriceFormatter.format(it) }?.let { "₱ $it" } ?: ""
                        }

                        // The place-order button is enabled (true) here and in the error branch
                        // below, while the EmptyState branch disables it.
                        val message = fragment.getString(ph.ixrabex.shakeysapp.R.string.place_order)
                        fragment.setPlaceOrderState(message, true)

                        // Publishes the rendered cart as a SuccessState through
                        // supercardDetailTrigger, which maps to the shared view model's
                        // _cartState, so any other reader of that state gets this cart.
                        fragment.sharedViewModel.supercardDetailTrigger.value = SuccessState(cart)

                        // Only the three literal modes are handled. A null or other orderMode
                        // changes neither the headers, the detail card nor the delivery rows, so
                        // they keep whatever the previous render left.
                        when (cart.orderMode) {
                            "delivery" -> {
                                fragment.binding.deliveryHeader.visibility = View.VISIBLE
                                fragment.binding.pickupHeader.visibility = View.GONE
                                fragment.binding.deliveryTitle.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.cart_delivery_at)
                                fragment.binding.deliveryDateTitle.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.delivery_at_time)
                                with(fragment.binding.deliveryDetails) {
                                    icon.setImageResource(ph.ixrabex.shakeysapp.R.drawable.ico_clock)
                                    titleText.text = fragment.getString(2132083148)
                                    valueText.text = cart.getFormattedDeliveryDate(fragment.requireContext())
                                    group.visibility = View.VISIBLE
                                    labelText.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.address)
                                    addressText.text = cart.deliveryAddress?.completeAddress() ?: ""
                                    actionText.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.change)
                                }
                                with(fragment.binding.summary) {
                                    deliveryRow.visibility = View.VISIBLE
                                    deliveryFeeAmountText.visibility = View.VISIBLE
                                    // The configured fee text, struck through above, is visible
                                    // only when the cart has no delivery fee, while the fee amount
                                    // is always visible in this mode.
                                    deliveryFeeText.visibility(!cart.hasDeliveryFee())
                                }
                            }
                            "send_shakeys" -> {
                                fragment.binding.deliveryHeader.visibility = View.GONE
                                fragment.binding.pickupHeader.visibility = View.VISIBLE
                                // Only the send mode sets the item adapter's typeface and mode;
                                // the other modes leave the adapter's earlier values in place.
                                fragment.cartItemAdapter.typeface = FontLoader.load(ph.ixrabex.shakeysapp.R.font.shakeys_main2, fragment.requireContext())
                                fragment.cartItemAdapter.orderMode = cart.orderMode
                                fragment.binding.deliveryTitle.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.cart_delivery_at)
                                fragment.binding.deliveryDateTitle.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.delivery_send_at_time)
                                with(fragment.binding.deliveryDetails) {
                                    icon.setImageResource(ph.ixrabex.shakeysapp.R.drawable.ico_peso)
                                    titleText.text = fragment.getString(2132084119)
                                    valueText.text = cart.getFormattedDeliveryDate(fragment.requireContext())
                                    // The detail group is hidden in this mode, though its texts
                                    // are still filled. The action text asks for recipient details
                                    // rather than offering a change.
                                    group.visibility = View.GONE
                                    labelText.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.address)
                                    addressText.text = cart.deliveryAddress?.completeAddress() ?: ""
                                    actionText.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.insert_recipient_details)
                                }
                                with(fragment.binding.summary) {
                                    deliveryRow.visibility = View.VISIBLE
                                    deliveryFeeAmountText.visibility = View.VISIBLE
                                    deliveryFeeText.visibility(!cart.hasDeliveryFee())
                                    // The summary reset above sets these two back to VISIBLE
                                    // for the other modes.
                                    paymentRowOne.visibility = View.GONE
                                    codChangeText.visibility = View.GONE
                                }
                            }
                            "pickup" -> {
                                fragment.binding.deliveryHeader.visibility = View.VISIBLE
                                fragment.binding.pickupHeader.visibility = View.GONE
                                fragment.binding.deliveryTitle.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.cart_pickup_at)
                                fragment.binding.deliveryDateTitle.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.delivery_at_time)
                                with(fragment.binding.deliveryDetails) {
                                    icon.setImageResource(ph.ixrabex.shakeysapp.R.drawable.ico_shop)
                                    // A pickupType of "in_store" shows the eat-in label; any other
                                    // value, including null, shows take-out.
                                    titleText.text = if (cart.pickupType == "in_store") fragment.getString(ph.ixrabex.shakeysapp.R.string.eat_in) else fragment.getString(ph.ixrabex.shakeysapp.R.string.take_out)
                                    // When deliveryNow is set, the ASAP text is uppercased with
                                    // Locale.ROOT so the result does not depend on the device
                                    // language. Otherwise deliveryDate is parsed with the input
                                    // pattern and reformatted for display. A null date or a failed
                                    // reformat gives an empty string.
                                    valueText.text = fragment.getString(
                                        ph.ixrabex.shakeysapp.R.string.delivery_date_text,
                                        if (cart.deliveryNow) fragment.getString(ph.ixrabex.shakeysapp.R.string.other_time_asap).uppercase(Locale.ROOT)
                                        else cart.deliveryDate?.let {
                                            DateFormatter.format(
                                                dateString = it,
                                                inputFormat = "yyyy-MM-dd'T'HH:mm:ss",
                                                outputFormat = "MMM dd, yyyy | hh:mm a"
                                            )
                                        } ?: ""
                                    )
                                    group.visibility = View.VISIBLE
                                    labelText.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.choose_branch)
                                    addressText.text = cart.pickupDeliveryAddress?.address ?: ""
                                    actionText.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.change)
                                }
                                with(fragment.binding.summary) {
                                    // Pickup hides all three delivery-fee views instead of letting
                                    // them follow hasDeliveryFee.
                                    deliveryRow.visibility = View.GONE
                                    deliveryFeeAmountText.visibility = View.GONE
                                    deliveryFeeText.visibility = View.GONE
                                }
                            }
                        }

                        // Any non-null selected discount checks the shield icon, even a value that
                        // matches neither card below.
                        val selectedDiscount = cart.selectedDiscount
                        fragment.binding.discount.checkIcon.setImageResource(
                            if (selectedDiscount != null) ph.ixrabex.shakeysapp.R.drawable.shakeys_shield_checked_red
                            else ph.ixrabex.shakeysapp.R.drawable.shakeys_shield_default
                        )
                        // The selected-card layout is hidden first. Only the senior or PWD values
                        // go on to showPaymentSummary with that card's label, name and number; any
                        // other value calls nothing further.
                        fragment.binding.discount.selectedCardLayout.root.visibility = View.GONE
                        when (selectedDiscount) {
                            "senior_citizen_card" -> {
                                fragment.showPaymentSummary(
                                    fragment.getString(ph.ixrabex.shakeysapp.R.string.s_card),
                                    cart.seniorCardName,
                                    cart.seniorCardNumber
                                )
                            }
                            "pwd_card" -> {
                                fragment.showPaymentSummary(
                                    fragment.getString(ph.ixrabex.shakeysapp.R.string.pwd_card),
                                    cart.pwdCardName,
                                    cart.pwdCardNumber
                                )
                            }
                        }
                    }
                    else -> {
                        // Every other state shows the content and enables the place-order button
                        // with this string before the error-specific handling below.
                        fragment.showCartContent()
                        val message = fragment.getString(2132083960)
                        fragment.setPlaceOrderState(message, true)
                        when (state) {
                            is EmptyError -> {
                                // The error is told apart only by exact message text.
                                // "Unauthorized" or "401" shows the empty cart, and "No Internet
                                // Connection" swaps in the no-connection empty view with a
                                // try-again action and no description. Any other message adds
                                // nothing.
                                if (state.throwable.message == "Unauthorized" || state.throwable.message == "401") {
                                    fragment.showEmptyCart()
                                } else if (state.throwable.message == "No Internet Connection") {
                                    fragment.binding.shimmer.visibility = View.GONE
                                    fragment.binding.nestedScroll.visibility = View.GONE
                                    fragment.binding.emptyView.root.visibility = View.VISIBLE
                                    fragment.binding.cardForm.summaryContainer.visibility = View.GONE
                                    fragment.binding.emptyView.apply {
                                        actionView.text = fragment.getString(ph.ixrabex.shakeysapp.R.string.try_again)
                                        titleView.text = "No Internet Connection"
                                        descriptionView.visibility = View.GONE
                                        imageView.setImageResource(ph.ixrabex.shakeysapp.R.drawable.shakeys_no_connection)
                                    }
                                }
                            }
                            is ErrorState -> {
                                // ErrorState gets a toast; EmptyError never does here, and any
                                // other state adds nothing.
                                TextHelper.showErrorToast(state.throwable, fragment.requireContext(), 0)
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            2 -> {
                // Like branch 0, this only logs the cart through the shared view model, here for a
                // successful Play Integrity order.
                val cart = item as Cart
                fragment.sharedViewModel.logPlayIntegrityOrderSuccess(cart)
            }
            3 -> {
                // The full mobile number is passed along with its last four characters: for an
                // 11-character number the substring runs from index 7 to 11. A null mobile passes
                // null for both.
                val user = item as User
                fragment.navigate(fragment, MobileVerificationAction(
                    mobile = user.mobile,
                    last4Digits = user.mobile?.substring(user.mobile!!.length - 4, user.mobile!!.length)
                ))
            }
            4 -> {
                // Asks the shared view model for its initial load; item is ignored.
                fragment.sharedViewModel.triggerInitialLoad()
            }
            5 -> {
                // Any non-null item, whatever its type, schedules checkoutAndOrder 200 ms later on
                // the current thread's Looper. That Looper must exist, or myLooper()!! throws.
                // checkoutAndOrder does nothing when the fragment has no cart.
                item?.let {
                    Handler(Looper.myLooper()!!).postDelayed({
                        fragment.checkoutAndOrder()
                    }, 200)
                }
            }
            6 -> {
                // Shows the double-payment error dialog with a single back action. The key string
                // is passed as primaryActionKey along with the texts.
                val title = fragment.getString(ph.ixrabex.shakeysapp.R.string.double_payment_title)

                val description = fragment.getString(ph.ixrabex.shakeysapp.R.string.double_payment_message)

                val primaryAction = fragment.getString(ph.ixrabex.shakeysapp.R.string.back)

                fragment.navigate(
                    fragment,
                    ErrorDialogAction(
                        title = title,
                        description = description,
                        primaryAction = primaryAction,
                        primaryActionKey = "error_primary_action_double_payment"
                    )
                )
            }
            7 -> {
                // Renders the cart's item list. EmptyState and any state other than loading or
                // success change nothing here.
                val state = item as ResultState<*>
                when (state) {
                    EmptyState -> {
                    }
                    LoadingState -> {
                        // While loading, the count shared through supercardListTrigger (the view
                        // model's cartCount) is reset to 0 and the list is emptied. The count text
                        // uses quantity 0 with the string "0".
                        fragment.sharedViewModel.supercardListTrigger.value = 0
                        fragment.cartItemAdapter.submitDeliveryList(emptyList<CartItem>())
                        fragment.binding.cardForm.itemCount.text = fragment.resources.getQuantityString(
                            ph.ixrabex.shakeysapp.R.plurals.item_count,
                            0,
                            "0"
                        )
                    }
                    is SuccessState<*> -> {
                        // Two counts differ here: cartCount gets the number of lines, while the
                        // text uses the summed quantities. For lines with quantities 2 and 3,
                        // cartCount becomes 2 and the plural is chosen for 5.
                        val cartItems = state.data as List<CartItem>
                        val totalQty = cartItems.sumOf { it.quantity }
                        fragment.sharedViewModel.supercardListTrigger.value = cartItems.size
                        fragment.binding.cardForm.itemCount.text = fragment.resources.getQuantityString(
                            ph.ixrabex.shakeysapp.R.plurals.item_count,
                            totalQty,
                            totalQty
                        )
                        fragment.cartItemAdapter.submitDeliveryList(cartItems)
                        // Indexes of welcome-treat items go to the swipe handler. They are
                        // computed from the same list the adapter just received, so they match its
                        // rows. For a list of normal, treat, normal, treat the result is [1, 3]. A
                        // null productDetails counts as not a treat.
                        fragment.itemSwipeHandler.swipedPositions = cartItems
                            .mapIndexed { index, cartItem ->
                                if (cartItem.productDetails?.isSuperCardWelcomeTreat == true) index else null
                            }
                            .filterNotNull()
                    }
                    else -> {
                    }
                }
            }
            8 -> {
                // Loading hides the summary voucher list. On success it is shown only when at
                // least one reward has promoTypeId 3 or 4; for rewards with ids 1, 3 and 5, one
                // matches and the list is shown.
                val state = item as ResultState<*>
                when (state) {
                    EmptyState -> {
                    }
                    LoadingState -> {
                        fragment.binding.summary.voucherList.visibility(false)
                    }
                    is SuccessState<*> -> {
                        val rewards = state.data as List<Reward>
                        val filteredRewards = rewards.filter { it.promoTypeId == 3 || it.promoTypeId == 4 }
                        fragment.binding.summary.voucherList.visibility(filteredRewards.isNotEmpty())
                    }
                    else -> {
                        // Only EmptyError gets a toast here, the opposite of branch 1, where only
                        // ErrorState does.
                        if (state is EmptyError) {
                            TextHelper.showErrorToast(state.throwable, fragment.requireContext(), 0)
                        }
                    }
                }
            }
            9 -> {
                val state = item as ResultState<*>
                when (state) {
                    // Branches 9 and 10 drive the loading dialog. EmptyState shows it, and
                    // CloseEvent or any other state dismisses it. Branch 9 toasts every
                    // ErrorState.
                    EmptyState -> fragment.loadingDialog.show()
                    CloseEvent -> fragment.loadingDialog.dismiss()
                    else -> {
                        fragment.loadingDialog.dismiss()
                        if (state is ErrorState) {
                            TextHelper.showErrorToast(state.throwable, fragment.requireContext(), 0)
                        }
                    }
                }
            }
            10 -> {
                val state = item as ResultState<*>
                when (state) {
                    EmptyState -> fragment.loadingDialog.show()
                    CloseEvent -> fragment.loadingDialog.dismiss()
                    else -> {
                        // Unlike branch 9, an ErrorState whose message is null or empty dismisses
                        // the dialog without a toast.
                        fragment.loadingDialog.dismiss()
                        if (state is ErrorState) {
                            val message = state.throwable.message
                            if (!message.isNullOrEmpty()) {
                                TextHelper.showErrorToast(state.throwable, fragment.requireContext(), 0)
                            }
                        }
                    }
                }
            }
            11 -> {
                // The same delayed checkout as branch 5, but gated on a true Boolean: false does
                // nothing and null throws on the cast.
                val shouldTrigger = item as Boolean
                if (shouldTrigger) {
                    Handler(Looper.myLooper()!!).postDelayed({
                        fragment.checkoutAndOrder()
                    }, 200)
                }
            }
            12 -> {
                // Opens product detail for the item's product and passes the cart item along.
                // Branch 16 opens the same destination with null instead.
                val cartItem = item as CartItem
                fragment.navigate(
                    fragment,
                    CartToProductDetailAction(cartItem.productId, cartItem)
                )
            }
            13 -> {
                // The cart view model looks up which of the fragment's recipients owns this cart
                // item, and the pin-address screen receives that result.
                val cartItem = item as CartItem
                fragment.navigate(
                    fragment,
                    CartToPinAddressAction(fragment.getViewModel().findRecipientOfCartItem(cartItem, fragment.getSendRecipients()))
                )
            }
            14 -> {
                // The recipient-details destination gets the recipient under the "recipient" key,
                // as built by CartToRecipientDetailsAction below.
                val sendRecipient = item as SendRecipient
                fragment.navigate(
                    fragment,
                    CartToRecipientDetailsAction(sendRecipient = sendRecipient)
                )
            }
            15 -> {
                // The item is a send recipient despite the variable name, and the note dialog
                // receives it unchanged.
                val cart = item as SendRecipient
                fragment.navigate(fragment, CartToSendNoteDialogAction(cart))
            }
            16 -> {
                // Logs the view with section type "best_paired" before navigating; a null sku is
                // logged as an empty string.
                val product = item as Product
                fragment.sharedViewModel.logProductViewed(
                    productId = product.id,
                    productSku = product.sku ?: "",
                    productName = product.name,
                    sectionType = "best_paired"
                )
                fragment.navigate(fragment, CartToProductDetailAction(product.id, null))
            }
            17 -> {
                // A true value reloads the cart with refreshCart(false) 200 ms later on the
                // current Looper, unlike the immediate refreshCart(true) in branch 1's
                // LoadingState.
                val shouldTrigger = item as Boolean
                if (shouldTrigger) {
                    Handler(Looper.myLooper()!!).postDelayed({
                        fragment.sharedViewModel.refreshCart(false)
                    }, 200)
                }
            }
            18 -> {
                // All three texts are read from resources before the dialog directions are built.
                val edgeCaseTitle = fragment.getString(ph.ixrabex.shakeysapp.R.string.edge_case_title)
                val edgeCaseMessage = fragment.getString(ph.ixrabex.shakeysapp.R.string.edge_case_message)
                val primaryAction = fragment.getString(ph.ixrabex.shakeysapp.R.string.update_cart)
                // The dialog has no icon slot (its bundle writes banner -1), so ico_edge_case is not passed.
                val directions = VoucherWarningDialogAction(
                    edgeCaseTitle,
                    edgeCaseMessage,
                    primaryAction
                )
                fragment.navigate(fragment, directions)
            }
            else -> {
                // Every caseIndex without its own branch lands here. The cast accepts null, so
                // only true clears the cart after 200 ms; false and null do nothing, and a
                // non-Boolean item throws.
                val shouldTrigger = item as Boolean?
                if (shouldTrigger == true) {
                    Handler(Looper.myLooper()!!).postDelayed({
                        fragment.sharedViewModel.clearCart(false)
                    }, 200)
                }
            }
        }
        // The Any return type carries no value; callers always get Unit.
        return Unit
    }
}

// Names this callback reads that the classes carry under other names.
private fun CartFragment.navigate(from: androidx.fragment.app.Fragment, directions: androidx.navigation.NavDirections) = from.navigate(directions)
/**
 * The card-form total and both summary totals read the cart's totalPrice through this name.
 */
private val Cart.totalPrice2: Double? get() = totalPrice
/**
 * The summary shows the cart's paymentMethodLabel as it is.
 */
private fun Cart.getPaymentMethodLabel(): String = paymentMethodLabel
/**
 * The error branches read the wrapped error through this name.
 */
private val ErrorState.throwable: Throwable get() = error
/**
 * Visible maps to VISIBLE and hidden to GONE, never INVISIBLE, so hidden rows free their space in
 * the layout.
 */
private fun View.visibility(visible: Boolean) { visibility = if (visible) View.VISIBLE else View.GONE }
/**
 * Writing to this from branch 1 replaces the value of the shared view model's _cartState.
 */
private val ph.ixrabex.shakeysapp.presentation.MainViewModel.supercardDetailTrigger get() = _cartState
/**
 * Resolves the font through ResourcesCompat.getFont, whose result can be null; the item adapter
 * receives it as it is.
 */
private object FontLoader {
    fun load(fontRes: Int, context: android.content.Context) = androidx.core.content.res.ResourcesCompat.getFont(context, fontRes)
}
/**
 * Forwards to the Throwable extension with the same context and duration.
 */
private object ErrorToasts {
    fun showErrorToast(throwable: Throwable, context: android.content.Context, duration: Int) = throwable.showErrorToast(context, duration)
}
/**
 * A null result from reformat becomes an empty string, so the pickup time text never shows "null".
 */
private fun DateFormatter.format(dateString: String, inputFormat: String, outputFormat: String): String = reformat(dateString, inputFormat, outputFormat) ?: ""
/**
 * Builds the verify-mobile directions from the full number and its last four digits.
 */
private fun MobileVerificationAction(mobile: String?, last4Digits: String?) = VerifyCurrentMobileDirections(mobile, last4Digits)
/**
 * Branch 7 writes the number of cart lines here, and 0 while loading.
 */
private val ph.ixrabex.shakeysapp.presentation.MainViewModel.supercardListTrigger get() = cartCount
// The recipient's details: the recipient form, which reads the cart's recipient as "recipient" (SendToOthersViewModel).
internal fun CartToRecipientDetailsAction(sendRecipient: SendRecipient) = object : androidx.navigation.NavDirections {
    override val actionId = ph.ixrabex.shakeysapp.R.id.addNewRecipientFragment
    // bundleOf picks the Bundle put method from the runtime type of each value.
    override val arguments = androidx.core.os.bundleOf("recipient" to sendRecipient)
}
// The cart in the shared cart state is deleted; the flag asks for nothing more.
private fun ph.ixrabex.shakeysapp.presentation.MainViewModel.clearCart(@Suppress("UNUSED_PARAMETER") showLoading: Boolean) = deleteCartIfNeeded(true)
// MainViewModel has no checkout of its own: the cart's view model validates the loaded cart and orders it.
private fun CartFragment.checkoutAndOrder() { getCart()?.let { getViewModel().validateCheckout(it, false) } }
