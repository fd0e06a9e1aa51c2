/*
 * Dispatches each value given to transform to one receiver-specific action chosen by kind, which
 * is fixed at construction, so one class can serve as the collector for many unrelated view models
 * and helpers. The receiver is stored as Any and cast inside the matching branch, so the receiver
 * type and kind must agree or the cast throws ClassCastException. Most branches write the value,
 * wrapped or reshaped, into a state holder on the receiver and return Unit. The suspending
 * branches return COROUTINE_SUSPENDED when their delegate suspends, so the caller's coroutine
 * suspends too.
 */
package unnamed

import unnamed.EmptyState3 as EmptyState
import android.os.Build
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.recipients.ManageRecipientViewModel
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.SelectPaymentMethodViewModel
import ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel
import ph.ixrabex.shakeysapp.presentation.myorders.MyOrdersViewModel
import ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.ActiveOrdersViewModel
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailViewModel
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabViewModel
import ph.ixrabex.shakeysapp.presentation.search.SearchViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2ViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.detail.SuperCardProductViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.registration.DigitalScBirthdateViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.registration.VerifySuperCardViewModel
import ph.ixrabex.shakeysapp.presentation.tracker.TrackerViewModel

/**
 * receiver and kind form a pair: each kind casts receiver to exactly one type, so a mismatched
 * pair is accepted here and fails only when the first value arrives.
 */
class ActionHandler(
    val receiver: Any,
    val kind: Int,
) : ValueTransformer {

    /**
     * Wraps a Continuation4 as kind 5, the branch that forwards every value to its emit.
     */
    constructor(source: Continuation4) : this(source, 5)

    /**
     * Generic casts such as value as ResultState<Order> check only the outer ResultState type at
     * run time, so a wrong element type surfaces later, where the data is read.
     */
    override fun transform(value: Any?, continuation: Continuation<Unit>): Any? {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val state = value as ResultState<Order>
            (receiver as ActiveOrdersViewModel).mutableOrders.value = state
            return Unit
        }
        if (kind == 1) {
            @Suppress("UNCHECKED_CAST")
            val state = value as ResultState<LegalCompliance>
            (receiver as LegalComplianceViewModel).stateLiveData.value = state
            return Unit
        }
        if (kind == 2) {
            // The value is ignored; the call runs only on API level 34 and above, and on lower
            // levels the branch just returns Unit.
            val enumViews = receiver as androidx.compose.foundation.text.input.internal.e
            if (Build.VERSION.SDK_INT >= 34) {
                enumViews.a().startStylusHandwriting(enumViews.a)
            }
            return Unit
        }
        if (kind == 3) {
            @Suppress("UNCHECKED_CAST")
            val user = value as ResultState<User>
            (receiver as BenefitsViewModel).actionEvents.value = EventWrapper(user)
            return Unit
        }
        if (kind == 4) {
            @Suppress("UNCHECKED_CAST")
            val context = receiver as SnapshotStateList<Any>
            // The list holds the start events still in progress: hover enter, focus and press are
            // added, and each end event removes its start. Example: a press then its release
            // leaves the list as before, and a release whose press is not in the list removes
            // nothing.
            when (value) {
                is HoverEnterEvent -> context.add(value)
                is HoverExitEvent -> context.remove(value.start)
                is FocusEvent -> context.add(value)
                is UnfocusEvent -> context.remove(value.start)
                is PressEvent -> context.add(value)
                is ReleaseEvent -> context.remove(value.start)
                is CancelEvent -> context.remove(value.start)
                else -> Unit
            }
            return Unit
        }
        if (kind == 5) {
            // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so only the
            // suspension marker propagates.
            val result = (receiver as Continuation4).emit(continuation, value)
            return if (result === COROUTINE_SUSPENDED) result else Unit
        }
        if (kind == 6) {
            val retryValue = receiver as androidx.room.paging.a
            val pagingSource = retryValue.b
            // Throwing instead of returning stops the caller's collection once the tracker reports
            // invalid; the invalidate call below is reached only while it does not.
            if (pagingSource.tracker.invalid) {
                throw CancellationException("PagingSource is invalid")
            }
            if (retryValue.g.get()) {
                pagingSource.invalidate()
            }
            return Unit
        }
        if (kind == 7) {
            val authToken = receiver as androidx.datastore.core.d
            // Any state other than UnlinkedState triggers the call with true; UnlinkedState
            // returns Unit without calling.
            if (authToken.h.Y() !is UnlinkedState) {
                val result = androidx.datastore.core.d.g(authToken, true, continuation)
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }
            return Unit
        }
        // Kind 8 (the user's name, mobile, email and birthdate on the digital card's activation
        // request) is built, in DigitalScBirthdateViewModel.getUser().
        // Kind 9 (the manage-recipients list: the product being added, then the cart's items, each with the cart's
        // recipients) is built, in ManageRecipientViewModel.getCartItem() (CartItemStateHandler launches it).
        if (kind == 10) {
            val scrollTarget = value as List<*>
            LogInstrumentation.d("MenuViewModel", "loadCampaigns: $scrollTarget")
            val openClickTarget = (receiver as MenuViewModel).loading
            // Example: an empty list sets EmptyState, while a list of two campaigns sets
            // SuccessState holding those two.
            if (scrollTarget.isEmpty()) {
                openClickTarget.value = EmptyState
            } else {
                openClickTarget.value = SuccessState(scrollTarget)
            }
            return Unit
        }
        if (kind == 11) {
            @Suppress("UNCHECKED_CAST")
            val state = value as ResultState<PromoNews>
            val newsTabViewModel = receiver as NewsTabViewModel
            val mutableLiveData = newsTabViewModel.mutableNewsDetail
            // Idle, success and error each update mutableNewsDetail; success also publishes the
            // data to promoNews, and any other state is ignored.
            when (state) {
                IdleState -> TextHelper.setEmptyState(CloseEvent, mutableLiveData)
                is SuccessState -> {
                    TextHelper.setLoadingState(LoadingState, mutableLiveData)
                    newsTabViewModel.promoNews.value = state.data
                }
                is Error -> mutableLiveData.value = EventWrapper(state)
                else -> Unit
            }
            return Unit
        }
        if (kind == 12) {
            val scrollTarget = value as ValueTransformerHolder
            // Suspension is passed through as in kind 5.
            val result = (receiver as androidx.paging.p).N.c(continuation, scrollTarget)
            return if (result === COROUTINE_SUSPENDED) result else Unit
        }
        if (kind == 13) {
            (receiver as kotlinx.coroutines.channels.a).d(value)
            return Unit
        }
        if (kind == 14) {
            @Suppress("UNCHECKED_CAST")
            val orders = value as ResultState<List<Order>>
            // The orders are wrapped in an EventWrapper before being posted, unlike kind 0, which
            // posts the state as is.
            val editAddressViewModel = (receiver as MyOrdersViewModel).items
            editAddressViewModel.value = EventWrapper(orders)
            return Unit
        }
        if (kind == 15) {
            @Suppress("UNCHECKED_CAST")
            val deferred = value as ResultState<Deferred<*>>
            val editAddressViewModel = (receiver as PastOrdersViewModel).message
            editAddressViewModel.value = EventWrapper(deferred)
            return Unit
        }
        if (kind == 16) {
            @Suppress("UNCHECKED_CAST")
            val state = value as ResultState<PromoV2>
            val promoDetailViewModel = receiver as PromoDetailViewModel
            val mutableLiveData = promoDetailViewModel.status
            when (state) {
                IdleState -> TextHelper.setEmptyState(CloseEvent, mutableLiveData)
                is SuccessState -> {
                    // The SKU is posted only when the promo carries one, but promo is set on every
                    // success, so a promo with no SKU still reaches promo while status stays
                    // unchanged.
                    val productSku = state.data.promoDetail?.productSku
                    if (productSku != null) {
                        TextHelper.setSuccessState(SuccessState(productSku), mutableLiveData)
                    }
                    promoDetailViewModel.promo.value = state.data
                }
                is Error -> mutableLiveData.value = EventWrapper(state)
                else -> Unit
            }
            return Unit
        }
        if (kind == 17) {
            @Suppress("UNCHECKED_CAST")
            val out = value as ResultState<MutableList<Product>>
            val transformer = receiver as SearchViewModel
            val converter = transformer.mutableSelectedProduct
            val progressBar = transformer.mutableSearchQuery
            // CloseEvent, GuestSuccess and ErrorState update mutableSearchQuery; any other state
            // leaves it as it was.
            when (out) {
                CloseEvent -> progressBar.value = CloseEvent
                is GuestSuccess -> {
                    val stage = out.data
                    if (stage.isEmpty()) {
                        progressBar.value = EmptyState
                    } else {
                        // A null mutableSelectedProduct is first set to false, so it acts as false
                        // in the next check. Example: five products with null show the first
                        // three, with true all five; two products show both, since take(3) keeps
                        // lists of three or fewer whole.
                        if (stage.size > 3 && converter.value == null) {
                            converter.value = false
                        }
                        if (stage.size > 3 && converter.value == true) {
                            progressBar.value = GuestSuccess(stage)
                        } else {
                            progressBar.value = GuestSuccess(stage.take(3))
                        }
                    }
                }
                is ErrorState -> progressBar.value = ErrorState(out.error)
                else -> Unit
            }
            return Unit
        }
        if (kind == 18) {
            @Suppress("UNCHECKED_CAST")
            val state = value as ResultState<PaymentOptions>
            (receiver as SelectPaymentMethodViewModel).mutableSelectedOption.value = state
            return Unit
        }
        if (kind == 19) {
            @Suppress("UNCHECKED_CAST")
            val state = value as ResultState<ProductDetails>
            val productDetailsViewModel = (receiver as SuperCardProductViewModel).mutableProductDetails
            // Only success and error reach mutableProductDetails; any other state is dropped.
            when (state) {
                is SuccessState -> TextHelper.setSuccessState(SuccessState(state.data), productDetailsViewModel)
                is Error -> ErrorMessageHelper.setErrorState(Error(state.error), productDetailsViewModel)
                else -> Unit
            }
            return Unit
        }
        if (kind == 20) {
            val scrollTarget = value as List<*>
            // Same empty-versus-success rule as kind 10, without the log line.
            val openClickTarget = (receiver as SuperCardV2ViewModel).mutableLoading
            if (scrollTarget.isEmpty()) {
                openClickTarget.value = EmptyState
            } else {
                openClickTarget.value = SuccessState(scrollTarget)
            }
            return Unit
        }
        if (kind == 21) {
            @Suppress("UNCHECKED_CAST")
            val out = value as ResultState<Response?>
            // Only a SuccessState is posted, wrapped in an EventWrapper; every other state is
            // dropped.
            if (out is SuccessState) {
                (receiver as TrackerViewModel).mutableError.value = EventWrapper(out.data)
            }
            return Unit
        }
        if (kind == 22) {
            @Suppress("UNCHECKED_CAST")
            val out = value as ResultState<Response>
            val verifySuperCardViewModel = receiver as VerifySuperCardViewModel
            val mutableLiveData = verifySuperCardViewModel.mobileError2
            // ApiErrorState is tested before Error, so a value matching both takes the
            // ApiErrorState branch and keeps its own wrapper.
            when (out) {
                CloseEvent -> TextHelper.setEmptyState(CloseEvent, mutableLiveData)
                is SuccessState -> TextHelper.setSuccessState(SuccessState(out.data), mutableLiveData)
                is ApiErrorState -> mutableLiveData.value = EventWrapper(ApiErrorState(out.error))
                is Error -> ErrorMessageHelper.setErrorState(Error(out.error), mutableLiveData)
                else -> Unit
            }
            return Unit
        }
        if (kind == 23) {
            // Any Number is accepted; an Int 1 becomes 1.0f.
            val density = value as Number
            (receiver as DensityState).fontScale.value = density.toFloat()
            return Unit
        }
        // Every kind without its own branch, including 8, 9, negatives and values above 23,
        // arrives here and needs a List value.
        val spans = value as List<*>
        val debounceBlock = receiver as com.google.android.libraries.places.internal.yf
        // Returns Unit when the checked state is null; otherwise resets ViewBindingErrors and
        // returns null rather than Unit.
        return if (debounceBlock.d.value == null) {
            spans.isEmpty()
            Unit
        } else {
            ViewBindingErrors.reset()
            null
        }
    }
}
