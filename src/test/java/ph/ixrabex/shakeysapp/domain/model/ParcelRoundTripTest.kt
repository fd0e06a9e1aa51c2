/*
 * Each test writes a model with writeToParcel, appends a marker int, rewinds, reads the model back
 * through its CREATOR and compares the two with equals. The marker catches readers that consume
 * too few or too many bytes, which equality alone would miss. The cases cover User,
 * GetRewardsRequest with nested cart items and promos, CartVoucher with details, Reward, and
 * SuperCardGuest with nested SuperCard lists.
 */
package ph.ixrabex.shakeysapp.domain.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucher
import ph.ixrabex.shakeysapp.domain.model.cart.CartVoucherDetail
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.ProductDetails
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.domain.model.voucher.GetRewardsRequest
import ph.ixrabex.shakeysapp.domain.model.voucher.PromoRequest
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail

/**
 * The hand-written parcel code of the models passed between screens: what is written must read
 * back equal, with nothing left over, for present and absent optional fields.
 */
@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    /**
     * Takes any Parcelable together with its matching creator and writes with flags 0.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>) {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Written right after the model's own bytes. If createFromParcel reads a different number
        // of bytes, the following readInt no longer lands on this value.
        parcel.writeInt(0x5EA1)
        // Rewinds so that the creator starts reading at the first written byte.
        parcel.setDataPosition(0)
        assertEquals(value, creator.createFromParcel(parcel))
        assertEquals("fields read back misaligned", 0x5EA1, parcel.readInt())
        // Returns the parcel to the pool. This line is not reached when an assertion fails first.
        parcel.recycle()
    }

    /**
     * Shared card reused in the SuperCardGuest cases. Its null slots cover absent optional fields
     * inside a nested object.
     */
    private val card = SuperCard("1234567890", "123", "active", "2026-01-01", "Gold", null, 5, "2025-01-01", "X", null, "buy", 7)

    @Test
    fun userWithAndWithoutOptionalParts() {
        // Minimal user with a null middle name and a null createdAt.
        roundTrip(User(1, "Ana", null, "Cruz", email = "a@example.com", createdAt = null), User.CREATOR)
        // Every field is filled, including the nested FirstLoginDetails and MobileInfo objects, so
        // each optional branch is written as present.
        roundTrip(User(2, "Ana", "M", "Cruz", "img", "a@example.com", "09171234567", "+63", "63", true, false, null, true,
            "SC1", "temp_code", "2026-01-01", 12.5, "digital", false, "ref", 9, "2025-01-01", "2025-02-01", "1990-03-15",
            FirstLoginDetails(FirstLoginShakeysApp("2025-01-01", true)), MobileInfo(false, "+63", "9171234567")), User.CREATOR)
    }

    @Test
    fun rewardsRequestWithItemsAndPromos() {
        val product = ProductDetails("Pizza", isSuperCard = false, sku = "P1", categoryNames = listOf("a"), isSuperCardMealDeal = true)
        val items = listOf(CartItem(1, productId = 2, productDetails = product, quantity = 3, price = 4.5, additionalPrice = 0.0, voucherType = 3))
        roundTrip(GetRewardsRequest(segmentID = 3, orderDetails = items, amount = "13.5", channelID = 5, sysGenRefNo = listOf("r"),
            promos = listOf(PromoRequest("V1", "C1"), PromoRequest("V2", "C2")), newPromoId = "V2", newPromoCode = "C2"), GetRewardsRequest.CREATOR)
        // An empty order list and null promos cover the absent-list branches of the request.
        roundTrip(GetRewardsRequest(orderDetails = emptyList(), promos = null, newPromoCode = "C"), GetRewardsRequest.CREATOR)
    }

    @Test
    fun vouchersRewardsAndCardHolders() {
        roundTrip(CartVoucher(1, null, "V", 10.0, "C", "I", 3, "ok", false,
            listOf(CartVoucherDetail(1.0, null, 3.0, "IC", "Item", 2, "up", "t", "m"), CartVoucherDetail())), CartVoucher.CREATOR)
        // Only isMain is set, so every other field is written with its default value.
        roundTrip(CartVoucher(isMain = true), CartVoucher.CREATOR)
        roundTrip(Reward(true, 4, "P", "t", "d", "2026-01-01", listOf(RewardDetail(1.0, 2.0, "e", "ic", "in", 3, "u", 4.0, "et")), "C", "I"),
            Reward.CREATOR)
        // Nested card list of two entries that differ only in points, plus a separate single card
        // field.
        roundTrip(SuperCardGuest("a@example.com", "Ana", "1990-03-15", "Cruz", "0917", listOf(card, card.copy(points = 9)), null, "d", card),
            SuperCardGuest.CREATOR)
        // Trailing optional arguments are left out, covering the absent card list and card.
        roundTrip(SuperCardGuest("a@example.com", "Ana", null, "Cruz", "0917"), SuperCardGuest.CREATOR)
    }
}
