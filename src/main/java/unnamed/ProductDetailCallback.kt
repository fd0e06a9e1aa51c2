/*
 * A single function object that reacts to values sent to the product detail screen, choosing one
 * branch by the integer tag fixed at construction. Each branch casts the untyped argument to the
 * type it expects. It then updates the fragment's binding, view models, option adapter or loading
 * dialog, or it navigates with an argument object. Tags 0 and 14 read cart and user result states,
 * and tag 1 drives the loading dialog and leaves the screen on a close event. Tags 24 to 28 and
 * the fallback branch post a ProductDetailTask or ProductDetailRunnable to run 200 ms later. The
 * caller must pass the type that its tag's branch casts to, or the cast throws.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import java.util.Objects
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.navigate
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.summary
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.cartButton
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.progressOverlay
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.incrementButton
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.decrementButton
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.root
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.message
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.emptyState
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.name
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.superCardState
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.setCartItemUpdated
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.selectOption
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.setSuperCardState
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.selectOptionValue
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailTask
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailRunnable
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailToOrderModeAction
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductNotAvailableArgs
import unnamed.ProductDetailSnackbar as UiHelpers

/**
 * Implementing (Any?) -> Unit lets one class handle many differently typed streams; tag chooses
 * the branch, and fragment is the screen that every branch acts on.
 */
class ProductDetailCallback(
    private val fragment: ProductDetailFragment,
    private val tag: Int
) : (Any?) -> Unit {
    /**
     * Any tag not matched below, including negative ones or those above 28, falls to the final
     * else branch, which reads p1 as a nullable Boolean.
     */
    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                // The cast is nullable, so a null event is accepted; only a SuccessState changes
                // anything, and every other state leaves the cart and price text as they are.
                val event = p1 as ResultState<*>?
                if (event is SuccessState<*>) {
                    val cart = event.data as Cart
                    this.fragment.viewModel().cart = cart
                    // A null totalPrice gives an empty string; otherwise the formatted price gets
                    // the currency sign and a space in front, so a formatter result of 250.00 is
                    // shown with the sign, a space, then 250.00.
                    this.fragment.binding.summary.priceText.text = cart.totalPrice?.let { price ->
                        PriceFormatter.format(price)
                    }?.let { "\u20B1 " + it }.orEmpty()
                }
            }
            1 -> {
                // This cast is not nullable, so a null p1 throws here, unlike branch 0.
                val event = p1 as ResultState<*>
                // The states are compared by equality, so only the exact singleton objects match;
                // any other state, errors included, goes to the else branch.
                when {
                    event == LoadingState -> {
                        this.fragment.loadingDialog().dismiss()
                    }
                    event == InProgressState -> {
                        this.fragment.loadingDialog().show()
                    }
                    // The cart item is stored in the previous back stack entry before
                    // popBackStack, because after the pop previousBackStackEntry would refer to a
                    // different entry and the returning screen would not find
                    // "success_update_cart_item".
                    event == CloseEvent -> {
                        this.fragment.loadingDialog().dismiss()
                        this.fragment.sharedViewModel.setCartItemUpdated(true)
                        this.fragment.findNavController().previousBackStackEntry?.savedStateHandle
                            ?.set("success_update_cart_item", this.fragment.viewModel().cartItem.value)
                        this.fragment.findNavController().popBackStack()
                    }
                    else -> {
                        this.fragment.loadingDialog().dismiss()
                        // A toast appears only for an EmptyError whose throwable has a non-empty
                        // message; other states only close the dialog.
                        if (event is EmptyError && event.throwable.message.isNullOrEmpty().not()) {
                            event.throwable.showErrorToast(
                                this.fragment.requireContext(),
                                0
                            )
                        }
                    }
                }
            }
            2 -> {
                val qty = p1 as Int
                // The plural form is picked from qty, and qty is also passed as the text format
                // argument, so 1 and 3 can use different wording from the same resource.
                this.fragment.binding.summary.quantityText.text = this.fragment.resources
                    .getQuantityString(R.plurals.text_qty, qty, qty.toString())
            }
            3 -> {
                // The cast only checks that a Unit was sent; the value itself carries nothing.
                p1 as Unit
                this.fragment.showInfoDialog()
            }
            4 -> {
                p1 as Unit
                this.fragment.navigate(
                    this.fragment,
                    InformationRequiredDialogArgs(
                        message = this.fragment.getString(R.string.information_required),
                        subMessage = this.fragment.getString(R.string.information_required_desc),
                        primaryActionText = this.fragment.getString(R.string.exit_without_saving),
                        secondaryActionText = null
                    )
                )
            }
            5 -> {
                val notAvailable = p1 as List<ProductExclusion>
                // If any exclusion has a recipient name, names are grouped per recipient. For
                // example, exclusions (R1, Cola), (R1, Fries), (R2, Tea) give "R1: Cola,Fries, R2:
                // Tea", because items join with "," and groups join with the default ", ".
                val desc = if (notAvailable.any { it.recipientName.isNullOrEmpty().not() }) {
                    notAvailable.groupBy { it.recipientName }
                        .map { (recipient, options) ->
                            "${recipient}: ${options.joinToString(",") { it.name }}"
                        }
                        .joinToString()
                } else {
                    // Without any recipient names the list is a flat comma-joined string with no
                    // spaces, such as "Cola,Fries".
                    notAvailable.joinToString(",") { it.name }
                }
                this.fragment.navigate(
                    this.fragment,
                    ProductNotAvailableArgs(
                        title = this.fragment.getString(R.string.standard_product_not_available_title),
                        desc = this.fragment.resources.getQuantityString(
                            R.plurals.standard_not_available_desc_plural,
                            notAvailable.size,
                            desc
                        ),
                        primaryActionText = this.fragment.getString(R.string.add_more),
                        secondaryActionText = this.fragment.getString(R.string.cta_go_back)
                    )
                )
            }
            6 -> {
                // The product name is read only when productResult holds a
                // PaymentStateUserUnlinked whose data is a Product; for any other content nothing
                // is drawn.
                val isSuperCard = p1 as Boolean?
                val data = (this.fragment.viewModel().productResult.value
                    ?.content as? PaymentStateUserUnlinked<*>)?.data as Product?
                data?.name?.let { name ->
                    this.fragment.setTextWithIcon(name, isSuperCard!!)
                }
            }
            7 -> {
                // The Product payload is not read; the snackbar is placed with the progress
                // overlay as its view and the cart button root as the second view.
                p1 as Product
                UiHelpers.showSnackbarWithAction(
                    context = this.fragment.requireContext(),
                    view = this.fragment.binding.progressOverlay,
                    title = this.fragment.getString(R.string.menu_favorite_message),
                    view2 = this.fragment.binding.cartButton.root
                )
            }
            8 -> {
                p1 as Unit
                this.fragment.navigate(
                    this.fragment,
                    ActiveSuperCardErrorArgs(
                        message = this.fragment.getString(R.string.supercard_birthday_signup_error_title),
                        title = this.fragment.getString(R.string.error_active_supercard),
                        primaryButtonText = this.fragment.getString(R.string.supercard_birthday_view_treats)
                    )
                )
            }
            9 -> {
                p1 as Unit
                this.fragment.navigate(
                    this.fragment,
                    SuperCardUpgradeArgs(
                        message = this.fragment.getString(R.string.supercard_birthday_upgrade_title),
                        title = this.fragment.getString(R.string.supercard_birthday_upgrade_desc),
                        primaryButtonText = this.fragment.getString(R.string.supercard_birthday_upgrade_positive_cta)
                    )
                )
            }
            10 -> {
                (p1 as Boolean?)?.takeIf { it }?.let {
                    this.fragment.navigate(this.fragment, SuperCardPromptAction())
                }
            }
            11 -> {
                // The collection becomes an array for freeCartItem while request stays null,
                // unlike tag 20, which sends one request and a null freeCartItem.
                val request = (p1 as Collection<CartItemRequest>).toTypedArray()
                this.fragment.navigate(
                    this.fragment,
                    ProductDetailToOrderModeAction(request = null, freeCartItem = request)
                )
            }
            12 -> {
                (p1 as Triple<String, Int, List<*>>).let {
                    // The triple's parts are passed to selectOption in order: the String, then the
                    // Int, then the list.
                    this.fragment.sharedViewModel.selectOption(it.first, it.second, it.third)
                }
            }
            13 -> {
                val product = p1 as Product
                this.fragment.bindProduct(product)
            }
            14 -> {
                // A null event matches none of the cases and ends in else, so nothing happens.
                when (val event = p1 as ResultState<*>?) {
                    IdleState -> Unit
                    is SuccessState<*> -> {
                        // This branch and the PaymentStateUserUnlinked branch below run the same
                        // steps. wasActive falls back to false when the shared super card state
                        // has no value yet.
                        val user = event.data as User
                        this.fragment.viewModel().setSuperCardState(
                            hasActive = user.hasActiveSuperCard(),
                            wasActive = this.fragment.sharedViewModel.superCardState.value
                                ?: false
                        )
                        this.fragment.viewModel().apply {
                            // isInitialized comes from checking the user against the fragment's
                            // guest info, and the user is stored afterwards.
                            isInitialized = user.hasCompleteGuestInfo(this@ProductDetailCallback.fragment.guestInfo())
                            this.user = user
                        }
                        this.fragment.productOptionAdapter.setSuperCardMode(
                            user.hasActiveSuperCard(this.fragment.sharedViewModel.superCardState.value)
                        )
                    }
                    is PaymentStateUserUnlinked<*> -> {
                        val user = event.data as User
                        this.fragment.viewModel().setSuperCardState(
                            hasActive = user.hasActiveSuperCard(),
                            wasActive = this.fragment.sharedViewModel.superCardState.value
                                ?: false
                        )
                        this.fragment.viewModel().apply {
                            isInitialized = user.hasCompleteGuestInfo(this@ProductDetailCallback.fragment.guestInfo())
                            this.user = user
                        }
                        this.fragment.productOptionAdapter.setSuperCardMode(
                            user.hasActiveSuperCard(this.fragment.sharedViewModel.superCardState.value)
                        )
                    }
                    is EmptyError -> {
                        // Only these two exact messages switch the adapter out of super card mode;
                        // any other error leaves the mode unchanged.
                        if (event.throwable.message == "401" ||
                            event.throwable.message == "No Records Found"
                        ) {
                            this.fragment.productOptionAdapter.setSuperCardMode(false)
                        }
                    }
                    else -> Unit
                }
            }
            15 -> {
                with(this.fragment.binding.cartButton) {
                    // Both quantity buttons take the inverse of p1, so true disables them and
                    // false enables them.
                    val enabled = p1 as Boolean
                    decrementButton.isEnabled = enabled.not()
                    incrementButton.isEnabled = enabled.not()
                }
            }
            16 -> {
                (p1 as Boolean).let { enabled ->
                    if (enabled) {
                        this.fragment.loadingDialog().show()
                    } else {
                        this.fragment.loadingDialog().dismiss()
                    }
                }
            }
            17 -> {
                val message = p1 as String?
                this.fragment.binding.emptyState.message.text = if (message.isNullOrEmpty()) {
                    this.fragment.getString(R.string.msg_no_data_found)
                } else {
                    message
                }
            }
            18 -> {
                val isValid = p1 as Boolean
                this.fragment.binding.cartButton.actionButton.isEnabled = isValid
            }
            19 -> {
                val list = p1 as List<Any>
                // The list is copied into a new ArrayList before assignment, and
                // notifyDataSetChanged rebinds every row; the toast shows the required-options
                // message.
                this.fragment.productOptionAdapter.options = ArrayList(list)
                this.fragment.productOptionAdapter.notifyDataSetChanged()
                Toast.makeText(
                    this.fragment.requireContext(),
                    this.fragment.getString(R.string.msg_required_options),
                    Toast.LENGTH_SHORT
                ).show()
            }
            20 -> {
                val request = p1 as CartItemRequest
                // A single cart item request goes to order mode with freeCartItem null.
                this.fragment.navigate(
                    this.fragment,
                    ProductDetailToOrderModeAction(request = request, freeCartItem = null)
                )
            }
            21 -> {
                val request = p1 as CartItemRequest
                this.fragment.navigate(this.fragment, ProductDetailToCartItemAction(request))
            }
            22 -> {
                val options = p1 as List<Any>?
                val optionId = fragment.findNavController()
                    .currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int>("option_id")
                    ?.value ?: -1
                val productId = fragment.findNavController()
                    .currentBackStackEntry?.savedStateHandle
                    ?.getLiveData<Int>("option_value_id")
                    ?.value ?: -1

                fragment.productOptionAdapter.selectOptionValue(
                    optionId = optionId,
                    options = options,
                    productId = productId
                )
            }
            23 -> {
                (p1 as Boolean).takeIf { it }?.let {
                    fragment.setNavigationResult("error_primary_action_pna", false)
                    fragment.findNavController().popBackStack()
                }
            }
            24 -> {
                (p1 as Boolean).takeIf { it }?.let {
                    // Looper.myLooper() is null on a thread without a looper, and requireNonNull
                    // then throws; on a looper thread the task runs on that same thread 200 ms
                    // later.
                    Handler(Objects.requireNonNull(Looper.myLooper()))
                        .postDelayed(ProductDetailTask(fragment, tag = 4), 200L)
                }
            }
            25 -> {
                (p1 as Boolean).takeIf { it }?.let {
                    Handler(Objects.requireNonNull(Looper.myLooper()))
                        .postDelayed(ProductDetailTask(fragment, tag = 11), 200L)
                }
            }
            26 -> {
                (p1 as Boolean).takeIf { it }?.let {
                    Handler(Objects.requireNonNull(Looper.myLooper()))
                        .postDelayed(ProductDetailTask(fragment, tag = 6), 200L)
                }
            }
            27 -> {
                (p1 as Boolean).takeIf { it }?.let {
                    Handler(Objects.requireNonNull(Looper.myLooper()))
                        .postDelayed(ProductDetailTask(fragment, tag = 0), 200L)
                }
            }
            28 -> {
                (p1 as Boolean?)?.takeIf { it }?.let {
                    Handler(Objects.requireNonNull(Looper.myLooper()))
                        .postDelayed(
                            ProductDetailRunnable(
                                fragment,
                                0
                            ),
                            200L
                        )
                }
            }
            else -> {
                (p1 as Boolean?)?.takeIf { it }?.let {
                    // Posts ProductDetailTask with tag 2 after 200 ms, for a true value only.
                    Handler(Objects.requireNonNull(Looper.myLooper()))
                        .postDelayed(ProductDetailTask(fragment, tag = 2), 200L)
                }
            }
        }
    }
}
