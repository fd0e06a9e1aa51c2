/*
 * Turns each observed value from the promo details screen into UI work on PromoDetailsFragment:
 * loading dialogs, toasts, view binding, adapter updates and navigation. One instance is made per
 * observer, and the index fixed at construction picks the branch that invoke runs, which also
 * fixes what payload type the event must be. Many Boolean branches defer their work by posting a
 * PromoDetailsRunnable with its own index 200 ms later on the calling thread's Looper. ResultState
 * branches show the loading dialog while loading and dismiss it on other states before reacting.
 * Results travel between screens through the SavedStateHandle of back stack entries.
 */
package unnamed

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.NavController
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.superCardState
import ph.ixrabex.shakeysapp.presentation.promos.errorThrowable as throwable

/**
 * Observer callbacks of [PromoDetailsFragment]; [index] selects which observer this instance handles.
 */
class PromoDetailsEventHandler(val fragment: PromoDetailsFragment, val index: Int) : FragmentAction {

    /**
     * Each branch casts event to the type it expects, and a payload of any other type throws
     * ClassCastException, so each observer must be registered with the matching index.
     */
    override fun invoke(event: Any?): Unit {
        when (index) {
            0 -> {
                // Only true acts: it clears the success_cart_created flag on the current back
                // stack entry before showing the error and popping back.
                if (event as Boolean) {
                    FragmentNavUtils.getNavController(fragment)
                        .navController.currentBackStackEntry?.savedStateHandle?.set("success_cart_created", false)

                    fragment.showErrorAndPopBack()
                }
            }
            1 -> {
                if (event as Boolean)
                // Branches 1 to 7 act only on true and schedule a PromoDetailsRunnable 200 ms
                // later, mapping 1 to 6, 2 to 0, 3 to 7, 4 to 4, 5 to 3, 6 to 1 and 7 to 5.
                // Looper.myLooper() must be non-null, so these branches must run on a Looper
                // thread such as the main thread.
                Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 6), 200L)
            }
            2 -> {
                if (event as Boolean)
                Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 0), 200L)
            }
            3 -> {
                if (event as Boolean)
                Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 7), 200L)
            }
            4 -> {
                if (event as Boolean) {
                    // reloadItem is set synchronously, so its active observers run before the
                    // runnable fires 200 ms later.
                    fragment.sharedViewModel.reloadItem.value = Unit
                    Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 4), 200L)
                }
            }
            5 -> {
                if (event as Boolean)
                Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 3), 200L)
            }
            6 -> {
                if (event as Boolean)
                Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 1), 200L)
            }
            7 -> {
                if (event as Boolean)
                Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 5), 200L)
            }
            8 -> {
                // In this branch SuccessState carries a SKU string that starts a product detail
                // fetch, EmptyState3 only toasts, and an ErrorState toasts its message and leaves
                // the screen.
                when (val state = event as ResultState<*>) {
                    LoadingState -> {
                        fragment.loadingDialog.show()
                    }
                    EmptyState3 -> {
                        fragment.loadingDialog.dismiss()
                        Toast.makeText(fragment.requireContext(), fragment.getString(2132083661), Toast.LENGTH_SHORT).show()
                    }
                    is SuccessState<*> -> {
                        fragment.loadingDialog.dismiss()
                        fragment.productDetailViewModel.getProductDetailBySku(state.data as String)
                    }
                    else -> {
                        fragment.loadingDialog.dismiss()
                        // Any other state only dismisses the dialog; a non-error state does
                        // nothing more.
                        if (state is ErrorState) {
                            Toast.makeText(fragment.requireContext(), state.throwable.message, Toast.LENGTH_SHORT).show()

                            // Back navigation goes through New Relic when the controller is a NavController
                            val navController = FragmentNavUtils.getNavController(fragment)
                            if (navController !is NavController) {
                                navController.popBackStack()
                            } else {
                                NavigationController.popBackStack(navController)
                            }
                        }
                    }
                }
            }
            9 -> {
                when (val state = event as ResultState<*>) {
                    EmptyState3 -> {
                        fragment.loadingDialog.dismiss()
                    }
                    LoadingState -> {
                        fragment.loadingDialog.show()
                    }
                    CloseEvent -> {
                        fragment.loadingDialog.dismiss()
                        // CloseEvent marks the shared view model as loading, hands the updated
                        // cart item back and pops this screen.
                        fragment.sharedViewModel.setLoading(true)

                        // The updated cart item is stored on the entry that becomes current after
                        // the pop below.
                        FragmentNavUtils.getNavController(fragment)
                            .previousBackStackEntry?.savedStateHandle?.set("success_update_cart_item", fragment.productDetailViewModel.cartItem.value)

                        // Back navigation goes through New Relic when the controller is a NavController
                        val navController = FragmentNavUtils.getNavController(fragment)
                        if (navController !is NavController) {
                            navController.popBackStack()
                        } else {
                            NavigationController.popBackStack(navController)
                        }
                    }
                    else -> {
                        fragment.loadingDialog.dismiss()
                        if (state is ErrorState) {
                            // Errors with a null or empty message dismiss the dialog without any
                            // toast.
                            if (!state.throwable.message.isNullOrEmpty()) {
                                showErrorToast(state.throwable, fragment.requireContext(), 0)
                            }
                        }
                    }
                }
            }
            // Branches 10, 11, 14 and 15 ignore the payload and build their dialog arguments only
            // from string resources.
            10 -> {
                fragment.navigateTo(fragment, ErrorDialogArgs(
                    fragment.getString(2132083218),
                    fragment.getString(2132083217),
                    fragment.getString(2132082771),
                    fragment.getString(2132083185)))
            }
            11 -> {
                fragment.navigateTo(fragment, NoticeDialogArgs(
                    fragment.getString(2132083289),
                    fragment.getString(2132083288),
                    fragment.getString(2132083286)))
            }
            12 -> {
                // The payload may be null here; null and unlisted states fall to the no-op branch.
                // SuccessState and PaymentStateUserUnlinked both carry a User and are handled
                // identically.
                when (val state = event as ResultState<*>?) {
                    IdleState -> {}
                    is SuccessState<*> -> {
                        val currentUser = state.data as User
                        val superCard = currentUser.hasActiveSuperCard()
                        // A null superCardState counts as false, so super card mode stays off
                        // until the shared state is set.
                        val isSuperCardMode = fragment.sharedViewModel.superCardState.value ?: false
                        fragment.productDetailViewModel.updateSuperCard(superCard, isSuperCardMode)

                        fragment.productDetailViewModel.isGuestInfoComplete = currentUser.hasCompleteGuestInfo(fragment.preferences)
                        fragment.productDetailViewModel.currentUser = currentUser
                        // The adapter's mode comes from hasActiveSuperCard given the mode flag,
                        // whereas updateSuperCard receives the plain active flag and the mode
                        // separately.
                        fragment.productOptionAdapter.setSuperCardMode(currentUser.hasActiveSuperCard(fragment.sharedViewModel.superCardState.value ?: false))
                    }
                    is PaymentStateUserUnlinked<*> -> {
                        val currentUser = state.data as User
                        val superCard = currentUser.hasActiveSuperCard()
                        val isSuperCardMode = fragment.sharedViewModel.superCardState.value ?: false
                        fragment.productDetailViewModel.updateSuperCard(superCard, isSuperCardMode)

                        fragment.productDetailViewModel.isGuestInfoComplete = currentUser.hasCompleteGuestInfo(fragment.preferences)
                        fragment.productDetailViewModel.currentUser = currentUser
                        fragment.productOptionAdapter.setSuperCardMode(currentUser.hasActiveSuperCard(fragment.sharedViewModel.superCardState.value ?: false))
                    }
                    is ErrorState -> {
                        // Only these two exact messages turn super card mode off; any other error
                        // leaves the adapter as it was.
                        if (state.throwable.message == "401" || state.throwable.message == "No Records Found") {
                            fragment.productOptionAdapter.setSuperCardMode(false)
                        }
                    }
                    else -> Unit
                }
            }
            13 -> {
                val exclusions = event as List<ProductExclusion>
                // The recipient-grouped form is used when at least one exclusion names a
                // recipient. Example: SKUs S1 and S2 for recipient R1 and S3 for R2 give "R1:
                // S1,S2, R2: S3", while exclusions with no recipients give "S1,S2,S3".
                val value = if (exclusions.any { !it.recipientName.isNullOrEmpty() }) {

                    val linked = exclusions
                        .groupBy { it.recipientName }
                        .map { "${it.key}: ${it.value.joinToString(",") { it.exclusionSku }}" }

                    linked.joinToString()
                } else {
                    exclusions.joinToString(",") { it.exclusionSku }
                }

                fragment.navigateTo(fragment, QuantityDialogArgs(fragment.getString(2132083260),
                    fragment.resources.getQuantityString(2131951616, exclusions.size, value),
                    fragment.getString(2132083367),
                    fragment.getString(2132082977)))
            }
            14 -> {
                fragment.navigateTo(fragment, InfoDialogArgs(
                    fragment.getString(2132084356),
                    fragment.getString(2132083404),
                    fragment.getString(2132082977)
                ))
            }
            15 -> {
                fragment.navigateTo(fragment, EmptyDialogArgs())
            }
            16 -> {
                // Rebinds the option rows from the product without the view-model initialization
                // that branch 18 does.
                val product = event as Product
                fragment.bindProductOptions(product)
            }
            17 -> {
                val promo = event as PromoV2

                fragment.binding.apply {
                    validityText.isVisible = false
                    termsText.isVisible = false
                    descriptionText.isVisible = false
                    topContainer.isVisible = true

                    titleText.text  = promo.title
                    // The banner loads with a placeholder and corners rounded by 16 pixels.
                    loadImage(
                        bannerImage, fragment.imageLoader, promo.appBanner,
                        RequestOptions().placeholder(2131231285).transform(RoundedCorners(16), true)
                    )

                    // placesHolder holds the pricing views; its price container is shown whatever
                    // the promo's price data.
                    val productPricing = placesHolder
                    productPricing.priceContainer.isVisible = true
                    promoDetailsGroup.isVisible = true
                    ctaContainer.isVisible = true
                    contentLayout.container.isVisible = true
                    // A non-null actualPrice switches from the regular price group to the promo
                    // price group, with the actual price struck through.
                    if (promo.promoDetail?.actualPrice != null) {
                        productPricing.regularPriceGroup.isVisible = false
                        productPricing.promoPriceGroup.isVisible = true

                        productPricing.originalPriceText.text = promo.promoDetail?.actualPrice?.let { PriceFormatter.format(it) }?.let {
                            "₱ $it"
                        }
                        productPricing.originalPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                        // Savings are actualPrice minus discountedPrice, a missing discount
                        // counting as 0.0: 299.0 and 249.0 give 50.0, formatted and shown after
                        // the peso sign.
                        productPricing.savingsText.text = PriceFormatter.format((promo.promoDetail?.actualPrice ?: 0.0) - (promo.promoDetail?.discountedPrice ?: 0.0))?.let { "₱ $it" }
                    } else {
                        productPricing.regularPriceGroup.isVisible = true
                        productPricing.promoPriceGroup.isVisible = false
                    }
                }
            }
            18 -> {
                when (val state = event as ResultState<*>) {
                    // The dialog is shown on Loading. Idle and Empty leave it as it is.
                    LoadingState -> {
                        fragment.loadingDialog.show()
                    }
                    IdleState -> { }
                    is PaymentStateUserUnlinked<*> -> {
                        fragment.loadingDialog.dismiss()

                        fragment.binding.apply {
                            // In this branch the product arrives as PaymentStateUserUnlinked data;
                            // a SuccessState falls to the no-op else branch.
                            val product = state.data as Product
                            // The view model is initialized with the product's pricing and options
                            // before the texts and option list are bound.
                            fragment.productDetailViewModel.initialize(product.price, product.optionValuePricing, product.productOptions, product.isBundle)

                            placesHolder.apply {
                                nameText.text = product.name
                                // The description is HTML converted to spanned text and trimmed;
                                // price and display price show the same formatted value.
                                descriptionText.text = CommonUtils.htmlToSpanned(product.description).trim()
                                priceText.text = PriceFormatter.format(product.price)
                                priceDisplayText.text = PriceFormatter.format(product.price)
                                loadImage(
                                    productImage, fragment.imageLoader, product.imageUrl,
                                    RequestOptions().error(2131231285)
                                )
                            }

                            fragment.bindProductOptions(product)
                        }
                    }
                    EmptyState3 -> { }
                    is ErrorState -> {
                        fragment.loadingDialog.dismiss()
                        // An error dismisses the dialog and toasts through showErrorToast, but
                        // unlike branch 8 the screen stays open.
                        showErrorToast(state.throwable, fragment.requireContext(), 1)
                    }
                    else -> Unit
                }
            }
            19 -> {
                // A true event enables the add-to-cart button and false disables it.
                fragment.binding.contentLayout.addToCartButton.isEnabled = (event as Boolean)
            }
            20 -> {
                val option = event as ProductOption

                // A null productId is passed as -1 along with the chosen option's id.
                fragment.navigateTo(fragment, PromoDetailsToSubOptionsNavAction(fragment.productDetailViewModel.productId.value ?: -1, option.id))
            }
            21 -> {
                val options = event as List<ProductOption>

                fragment.productOptionAdapter.apply {
                    // The adapter receives a copy of the list and redraws every row, then a
                    // confirmation toast is shown.
                    this.options = ArrayList(options)

                    notifyDataSetChanged()
                }
                Toast.makeText(fragment.requireContext(), fragment.getString(2132083278), Toast.LENGTH_SHORT).show()
            }
            22 -> {
                // Branches 22 and 23 differ only in the args type, creating versus updating a cart
                // item from the same request.
                fragment.navigateTo(fragment, CartItemCreateArgs(event as CartItemRequest))
            }
            23 -> {
                fragment.navigateTo(fragment, CartItemUpdateArgs(event as CartItemRequest))
            }
            24 -> {
                val value = event as Double
                // The formatted price fills the placeholder of a string resource for the button
                // label.
                fragment.binding.contentLayout.addToCartButton.text = fragment.getString(2132082772, PriceFormatter.format(value))
            }
            25 -> {
                fragment.binding.contentLayout.quantityText.text = (event as Int?).toString()
            }
            26 -> {
                // CloseEvent ends the screen through showErrorAndPopBack; an ErrorState toasts
                // only when getErrorMessage yields a non-null text.
                when (val state = event as ResultState<*>) {
                    EmptyState3 -> {
                        fragment.loadingDialog.dismiss()
                    }
                    LoadingState -> {
                        fragment.loadingDialog.show()
                    }
                    CloseEvent -> {
                        fragment.loadingDialog.dismiss()
                        fragment.sharedViewModel.setLoading(true)

                        fragment.showErrorAndPopBack()
                    }
                    else -> {
                        fragment.loadingDialog.dismiss()
                        if (state is ErrorState) {
                            fragment.getErrorMessage(state.throwable)?.let {
                                Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
            27 -> {
                val options = event as List<ProductOption>
                // option_id and option_value_id are read from the current back stack entry's saved
                // state, each defaulting to -1 when the entry, handle or value is missing.
                val optionId = FragmentNavUtils.getNavController(fragment)
                    .navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.getLiveData<Int>("option_id")
                    ?.value ?: -1

                val valueId = FragmentNavUtils.getNavController(fragment)
                    .navController.currentBackStackEntry
                    ?.savedStateHandle
                    ?.getLiveData<Int>("option_value_id")
                    ?.value ?: -1

                fragment.productOptionAdapter.selectOptionValue(optionId, options, valueId)
            }
            28 -> {
                val value = event as String?
                value?.let {
                    Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 2), 200L)
                }
            }
            else -> {
                // Every index not matched above, including negatives and values past 28, expects a
                // Boolean and schedules runnable 8 on true.
                if (event as Boolean)
                Handler(Looper.myLooper()!!).postDelayed(PromoDetailsRunnable(fragment, 8), 200L)
            }
        }
    }
}
