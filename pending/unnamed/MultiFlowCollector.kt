/*
 * Dispatches every value sent into this one FlowCollector to a handler chosen by the integer kind,
 * casting primary and secondary to whatever that handler needs. Because the casts are unchecked, a
 * kind paired with the wrong arguments fails on its first emission, not at construction. Some
 * handlers track focus, hover and press interactions and reduce the live set to a boolean or a bit
 * mask. Others filter or reshape ResultState payloads and pass them on to another collector, a
 * state holder or an emitter. The collector holds no state of its own: every list, buffer or state
 * it changes belongs to the caller and arrives through primary or secondary.
 */
package unnamed

import unnamed.EmptyState3 as EmptyState
import android.location.Location
import androidx.paging.LoadType
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import ph.ixrabex.shakeysapp.domain.model.UserLocation
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign
import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient
import ph.ixrabex.shakeysapp.domain.model.product.Product
import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory
import ph.ixrabex.shakeysapp.domain.model.store.Store
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import ph.ixrabex.shakeysapp.domain.usecase.cart.BestPairedProductsUseCase
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryViewModel
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesViewModel
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderViewModel
import ph.ixrabex.shakeysapp.presentation.voucher.VoucherDetailsViewModel
import ph.ixrabex.shakeysapp.utils.ScreenType

/**
 * Flow collector shared by several screens: [kind] selects the handler,
 * [primary] and [secondary] hold the values it works on.
 */
class MultiFlowCollector(val kind: Int, val primary: Any?, val secondary: Any?) : FlowCollector<Any?> {

    /**
     * A null value reaches only a branch whose cast accepts null, such as kind 5; the non-null
     * casts in the other branches throw on null.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Keeps the caller's list of live FocusGain objects. A FocusLoss removes the gain it
            // references, and secondary becomes true while any gain remains: gain A, gain B, loss
            // of A leaves [B] and true; loss of B then gives an empty list and false. Other
            // interaction types leave the list alone but still rewrite the state.
            0 -> {
                val interaction = value as Interaction
                val focusList = primary as ArrayList<Any?>
                if (interaction is FocusGain) {
                    focusList.add(interaction)
                } else if (interaction is FocusLoss) {
                    focusList.remove(interaction.focus)
                }

                (secondary as MutableValueState).setValue(!focusList.isEmpty())
            }
            1 -> {
                val useCase = secondary as BestPairedProductsUseCase
                val result = value as ResultState
                // GuestSuccess and SuccessState data both go through filterPricedProducts, and the
                // data is cast to a nullable list; any other result is forwarded unchanged to the
                // downstream collector held in primary.
                val mapped = if (result is GuestSuccess) {
                    useCase.filterPricedProducts(result.data as List<Product>?)
                } else if (result is SuccessState) {
                    useCase.filterPricedProducts(result.data as List<Product>?)
                } else result
                (primary as FlowCollector<Any?>).emit(mapped)
            }
            // The buffer holds the live hover, focus and press starts. Each end event removes the
            // exact start object it references, so removal depends on the same instance having
            // been added earlier.
            3 -> {
                val interaction = value as Interaction
                val tracker = secondary as InteractionTracker
                val interactions = primary as ObjectBuffer
                if (interaction is HoverEnter || interaction is FocusGain || interaction is PressStart) {
                    interactions.add(interaction)
                } else if (interaction is HoverExit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusLoss) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressRelease) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressCancel) {
                    interactions.remove(interaction.press)
                }

                // Bit 1: focused, bit 2: hovered, bit 4: pressed
                val content = interactions.content
                val size = interactions.size
                // The mask is rebuilt from zero on every emission by OR-ing over all live
                // interactions. A live HoverEnter plus a PressStart gives 2 or 4 = 6, and two live
                // presses still give only 4.
                var flag = 0
                for (index in 0 until size) {
                    val active = content[index] as Interaction
                    if (active is HoverEnter) flag = flag or 2 else if (active is FocusGain) flag =
                        flag or 1 else if (active is PressStart) flag = flag or 4
                }

                // The mask is written even when it has not changed since the previous emission.
                tracker.activeFlags.setIntValue(flag)
            }
            4 -> {
                val it = value as ResultState
                val emitter = primary as androidx.lifecycle.e
                // Only a LoadingState builds a new paging pipeline; any other result goes to the
                // emitter's a method unchanged.
                if (it is LoadingState) {
                    val viewModel = secondary as MyFavoritesViewModel
                    val productCache = viewModel.productCache
                    val skus = viewModel.skus
                    val isLoaded = viewModel.isLoaded
                    // The cache's variant and forceRefresh are set before the pager is built, so
                    // the cache and the FavoritePagingSourceFactory both see the same skus and
                    // isLoaded values.
                    productCache.variant = skus
                    productCache.forceRefresh = isLoaded
                    val pagingFlow = androidx.paging.m(
                        PageConfig(62),
                        productCache,
                        FavoritePagingSourceFactory(viewModel, skus, isLoaded)
                    ).a
                    // The paged flow is wrapped in TransformingFlow kind 7 with the view model,
                    // combined with the view model's scope and paired with the background
                    // dispatcher before it is wrapped once more and handed to the emitter.
                    val cachedFlow = kotlinx.coroutines.flow.d.n(
                        androidx.paging.e.a(TransformingFlow(7, pagingFlow, viewModel), ViewModelScopes.of(viewModel)),
                        DispatcherHolder.background
                    )
                    emitter.b(androidx.lifecycle.c.b(WrappedFlow(cachedFlow, 6)))
                } else {
                    emitter.a(it)
                }
            }
            5 -> {
                val userLocation = value as UserLocation?
                val refreshHintViewState = primary as TrackingStatus
                val localDateTime = userLocation?.localDateTime
                // The reference time is the user's localDateTime parsed with the given pattern
                // when one is present; with a null location or time, the current Date is formatted
                // instead.
                val cdt = if (localDateTime != null)
                    DateFormatter.parse(localDateTime, "yyyy-MM-dd'T'HH:mm:ss")
                else
                    DateFormatter.format(Date())
                val edt = refreshHintViewState.edt
                // The remaining time is set to 0 whenever the status has no edt, so no date
                // difference is computed in that case.
                refreshHintViewState.remainingTimeInMillis = if (edt != null) DateFormatter.diff(edt, cdt) else 0L
                // The same status object, now carrying its remaining time, is wrapped in
                // SuccessState and published through the view model's mutableRefresh.
                StateEvents.emitSuccess(SuccessState(refreshHintViewState), (secondary as OngoingOrderViewModel).mutableRefresh)
            }
            6 -> {
                val generationalViewportHint = value as GenerationalViewportHint

                // Each hint is passed on together with the LoadType from secondary and the
                // instance held in primary.
                androidx.paging.l.b(primary as androidx.paging.l, secondary as LoadType, generationalViewportHint)
            }
            7 -> {
                val collector = primary as FlowCollector<Any?>
                val filteredList = ArrayList<Any?>()
                // Keeps, in input order, each payment option that has at least one order type
                // whose code equals secondary. With secondary "X", an option with codes [A, X] is
                // kept and one with [A] is dropped. An empty input emits an empty list.
                for (item in value as List<*>) {
                    val payment = item as PaymentOptionDto
                    val matchingType = payment.orderTypes.firstOrNull { it.code == secondary as String? }
                    if (matchingType != null) {
                        filteredList.add(payment)
                    }
                }
                collector.emit(filteredList)
            }

            8 -> {
                val productDetailViewModel = primary as ProductDetailViewModel
                val product = secondary as Product
                val result = value as ResultState
                val favoriteProductSkus = productDetailViewModel.favoriteSkus
                // GuestSuccess and SuccessState are handled the same way: the flag is true only
                // when the product's sku is among the favorites' itemCodes.
                if (result is GuestSuccess) {
                    val favorites = result.data as Iterable<GuestFavorite>
                    val skus = favorites.map { it.itemCode }
                    favoriteProductSkus.setValue(skus.contains(product.sku))
                } else if (result is SuccessState) {
                    val favorites = result.data as Iterable<GuestFavorite>
                    val skus = favorites.map { it.itemCode }
                    favoriteProductSkus.setValue(skus.contains(product.sku))
                } else if (result is EmptyError) {
                    favoriteProductSkus.setValue(false)
                }
            }

            9 -> {
                val result = value as ResultState
                val emitter = secondary as androidx.lifecycle.e
                val productDetailViewModel = primary as ProductDetailViewModel
                val cartItemState = productDetailViewModel.cartItem
                val quantityState = productDetailViewModel.quantityState
                // Prefilling happens only when a cart item is present and the result is
                // GuestSuccess; a SuccessState takes the else path unchanged.
                if (cartItemState.getValue() != null && result is GuestSuccess) {
                    val cartItem = cartItemState.getValue() as CartItem
                    val product = result.data as Product
                    // The quantity is taken from the cart item only when none is set yet, so an
                    // existing quantity is never replaced.
                    if (quantityState.getValue() == null) {
                        quantityState.postValue(cartItem.quantity)
                    }
                    // The product's option list is replaced with one derived from the cart item's
                    // saved options.
                    product.productOptions = product.updateDefaultSelectedOptionFromCartItem(cartItem.options)
                    // A null instruction becomes an empty string.
                    productDetailViewModel.productInstructionState.setValue(cartItem.productInstruction ?: "")
                    // Both paths wrap what they send in ConsumableEvent.
                    emitter.a(ConsumableEvent(GuestSuccess(product)))
                } else {
                    emitter.a(ConsumableEvent(result))
                }
            }
            10 -> {
                val interaction = value as Interaction
                val ripple = primary as androidx.compose.material.ripple.a
                // On the first press a host is created from ripple.S and stored in ripple.T; later
                // presses reuse it. The view obtained from the host receives the ripple and is
                // stored in U so that a later release can find it.
                if (interaction is PressStart) {
                    var host = ripple.T
                    if (host == null) {
                        host = RippleContainers.create(ripple.S)
                        ripple.T = host
                    }
                    val rippleView = host.obtain(ripple)
                    rippleView.addRipple(
                        interaction,
                        ripple.O,
                        ripple.W,
                        ripple.X,
                        (ripple.Q.getValue() as ColorValue).packed,
                        (ripple.R.getValue() as RippleAlphaValues).pressedAlpha,
                        ripple.Y
                    )
                    (ripple.U as SnapshotState).setValue(rippleView)
                } else if (interaction is PressRelease || interaction is PressCancel) {
                    // The stored view is null if no press started a ripple, in which case a
                    // release or cancel does nothing.
                    val rippleView = (ripple.U as SnapshotState).getValue() as RippleView?
                    if (rippleView != null) {
                        rippleView.removeRipple()
                    }
                } else {
                    // Interactions other than press start, release and cancel go to ripple.N.b
                    // together with the scope from secondary.
                    val coroutineScope = secondary as TaskScope
                    ripple.N.b(interaction, coroutineScope)
                }
            }

            11 -> {
                val it = value as Interaction
                val rippleNode = primary as androidx.compose.material.ripple.c
                // While i0 is false, press interactions are queued in j0 instead of being passed
                // straight to G0.
                if (it is PressInteraction) {
                    if (rippleNode.i0) {
                        rippleNode.G0(it)
                    } else {
                        rippleNode.j0.add(it)
                    }
                } else {
                    val coroutineScope = secondary as TaskScope
                    var stateLayer = rippleNode.f0
                    // f0 is built lazily from e0 and b0 the first time a non-press interaction
                    // arrives. Drawing is invalidated when it is created, and the same instance is
                    // reused for every later interaction.
                    if (stateLayer == null) {
                        stateLayer = androidx.compose.material.ripple.e(rippleNode.e0, rippleNode.b0)
                        NodeInvalidation.invalidateDraw(rippleNode)
                        rippleNode.f0 = stateLayer
                    }
                    stateLayer.b(it, coroutineScope)
                }
            }
            12 -> {
                val result = value as ResultState
                val excludedRecipients = (primary as SavedRecipientsDeliveryViewModel).excludeRecipients
                val emitter = secondary as androidx.lifecycle.e
                // A null or empty exclusion list forwards the data unfiltered in a new wrapper of
                // the same type. Otherwise recipients whose id matches any excluded recipientId
                // are dropped: ids [1, 2, 3] with exclusions [2] give [1, 3].
                if (result is GuestSuccess) {
                    if (excludedRecipients == null || excludedRecipients.isEmpty()) {
                        emitter.a(GuestSuccess(result.data))
                    } else {
                        val filteredList = (result.data as Iterable<*>).filter { item ->
                            val recipient = item as GuestRecipient
                            excludedRecipients.none { excluded ->
                                excluded.recipientId == recipient.id
                            }
                        }
                        emitter.a(GuestSuccess(filteredList))
                    }
                } else if (result is SuccessState) {
                    if (excludedRecipients == null || excludedRecipients.isEmpty()) {
                        emitter.a(SuccessState(result.data))
                    } else {
                        val filteredList = (result.data as Iterable<*>).filter { item ->
                            val recipient = item as GuestRecipient
                            excludedRecipients.none { excluded ->
                                excluded.recipientId == recipient.id
                            }
                        }
                        emitter.a(SuccessState(filteredList))
                    }
                } else {
                    emitter.a(result)
                }

            }
            13 -> {
                val collector = primary as FlowCollector<Any?>
                val histories = ArrayList<SearchHistory>()
                // Each row becomes a SearchHistory built from its keyword, category and
                // searchedAt, in input order. The emitted list is newly built on each emission.
                for (item in value as List<*>) {
                    val mapper = (secondary as SearchHistoryStore).mapper
                    val row = item as SearchHistoryRow
                    histories.add(
                        SearchHistory(
                            row.keyword,
                            row.category,
                            row.searchedAt
                        )
                    )
                }
                collector.emit(histories)
            }
            14 -> {
                val result = value as ResultState
                val emitter = secondary as androidx.lifecycle.e
                if (result is SuccessState) {
                    // A store is dropped when either coordinate is exactly 0.0, so a store at
                    // latitude 0.0 and longitude 121.0 is removed too.
                    val stores = (result.data as Iterable<*>).map { it as Store }.filter { store ->
                        !(store.latitude == 0.0 || store.longitude == 0.0)
                    }
                    val viewModel = primary as AddressViewModel
                    // With a known user position, each store's distance field is set in place from
                    // Location.distanceTo, which measures in meters, and the list is sorted with
                    // KindComparator(19). Without a position, the filtered stores keep their
                    // order.
                    val sortedStores = viewModel.userLatLng?.let { userLocation ->
                        stores.map { store ->
                            val storeLatLng = LatLng(store.latitude, store.longitude)
                            val location1 = Location("gps").apply {
                                latitude = userLocation.latitude
                                longitude = userLocation.longitude
                            }
                            val location2 = Location("gps").apply {
                                latitude = storeLatLng.latitude
                                longitude = storeLatLng.longitude
                            }
                            store.distance = location1.distanceTo(location2)
                            store
                        }.sortedWith(KindComparator(19))
                    } ?: stores
                    emitter.a(SuccessState(sortedStores))
                } else {
                    emitter.a(result)
                }
            }
            15 -> {
                val result = value as ResultState
                val viewModel = primary as VoucherDetailsViewModel
                val voucherState = viewModel.voucherState
                // EmptyState and NotFoundState are compared by equality, and each maps to the
                // matching voucher state event.
                if (result == EmptyState) {
                    StateEvents.emitIdle(IdleState, voucherState)
                } else if (result == NotFoundState) {
                    StateEvents.emitNotFound(NotFoundState, voucherState)
                } else if (result is SuccessState || result is GuestSuccess) {
                    // Both success types supply a list, and the voucher is picked by a
                    // case-insensitive match on couponCode, so "abc" matches "ABC".
                    val vouchers = if (result is SuccessState) result.data as List<*> else (result as GuestSuccess).data as List<*>
                    val couponCode = secondary as String?
                    val selectedVoucher = vouchers.firstOrNull {
                        (it as VoucherDetails).couponCode.equals(couponCode, ignoreCase = true)
                    } as VoucherDetails?
                    if (selectedVoucher == null) {
                        StateEvents.emitNotFound(NotFoundState, voucherState)
                        // Returning here ends the emission, so no loading event follows a
                        // not-found result.
                        return
                    }
                    // The matched voucher is stored before loading is signalled, so it is already
                    // set when the loading state is seen.
                    viewModel.selectedVoucher.setValue(selectedVoucher)
                    StateEvents.emitLoading(LoadingState, voucherState)
                } else if (result is EmptyError) {
                    // EmptyError is wrapped directly as an event; any other result leaves the
                    // voucher state untouched.
                    voucherState.setValue(ConsumableEvent(result))
                }
            }
            else -> {
                // Every kind without its own branch ends here, handing the value and the target
                // from secondary to the consumer held in primary.
                val consumed = value as ConsumedValue
                (primary as ValueConsumer).consume(secondary as ConsumerTarget, consumed)
            }
        }
    }
}
