/*
 * Switches a cart to pickup from the currently selected store and sends the change to the cart
 * repository. It then copies the same fields onto the local cart and publishes that cart through
 * cartRefresh. A cart set to deliver now is moved to a time 35 minutes ahead.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup

import java.util.Date
import ph.ixrabex.shakeysapp.domain.model.cart.Cart
import ph.ixrabex.shakeysapp.domain.model.cart.PickupDeliveryAddress
import ph.ixrabex.shakeysapp.domain.model.cart.request.UpdateCartPickUpAddress
import unnamed.DateFormatter
import unnamed.GuestSuccess
import unnamed.PickupAddressViewModel

suspend fun PickupAddressViewModel.updatePickUpStore(cart: Cart) {
        // Pickup info already on the cart wins over the view model's pending value.
        val pickupInfo = cart.pickupInfo ?: pickupInfo.value

        val pickupType = "pickup"
        val orderMode = when(isCurbside.value) {
            true -> "in_curb"
            else -> "in_store"
        }
        // A store must already be selected, or this throws.
        val pickupStore = selectedStore.value!!

        val pickupAddress = PickupDeliveryAddress(
            pickupStore.name,
            pickupStore.address,
            pickupStore.provinceName,
            pickupStore.cityName,
            pickupStore.latitude.toString(),
            pickupStore.longitude.toString()
        )

        val request = UpdateCartPickUpAddress(
            pickupType,
            orderMode,
            pickupStore.code,
            pickupAddress,
            pickupInfo
        )

        // 35 minutes from now
        val date = DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss",
            Date(Date().time + 2100000L))

        // The request and the local cart share one timestamp (2,100,000 ms ahead) so both agree.
        if (cart.deliveryNow) {
            request.deliveryNow = false
            request.deliveryDate = date
        }

        cartRepository.updatePickUpAddress(cart.id, request)

        // These fields change only after the repository call returns, so if it throws, the cart is
        // left untouched.
        cart.orderMode = request.orderMode
        cart.pickupType = request.pickUpType
        cart.pickupStore = request.pickUpStore
        cart.pickupDeliveryAddress = request.pickupDeliveryAddress
        cart.pickupInfo = pickupInfo

        if (cart.deliveryNow) {
            cart.deliveryNow = false
            cart.deliveryDate = date
        }

        cartRefresh.value = GuestSuccess(cart)
    }
