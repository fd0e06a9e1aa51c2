/*
 * Builds carts with a fixed total and varies the order mode, payment fields and discount cards. It
 * then checks the rewards request built from a cart and how voucher errors from rewards are copied
 * onto cart items and recipient items. It also checks which discount card is chosen, the payment
 * label and the formatted total. Items carry their own price and quantity, so an amount summed
 * from items can be told apart from the cart total.
 */
package ph.ixrabex.shakeysapp.domain.model.cart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem
import ph.ixrabex.shakeysapp.domain.model.voucher.PromoRequest
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail

/** The cart's rules for the rewards check, voucher errors, discounts and the payment label. */
@RunWith(RobolectricTestRunner::class)
class CartRulesTest {

    /**
     * Discount cards are passed as name-to-number pairs. totalPrice is fixed at 999.0, so an
     * amount of "999.0" shows that the cart total was used.
     */
    private fun cart(mode: String = "delivery", payment: String? = "cod", tender: String? = null, paymentName: String? = null,
                     senior: Pair<String?, String?> = null to null, pwd: Pair<String?, String?> = null to null, pwdAmount: Double? = null) =
        Cart(1, 2, false, "brand", "Brand", mode, true, totalPrice = 999.0, paymentMethod = payment, tenderCode = tender,
            paymentMethodName = paymentName, seniorCardName = senior.first, seniorCardNumber = senior.second,
            pwdCardName = pwd.first, pwdCardNumber = pwd.second, pwdDiscountAmount = pwdAmount)

    /**
     * additionalPrice is 0.0, so each item contributes price times quantity.
     */
    private fun item(id: Int, price: Double, quantity: Int, voucherId: String? = null, voucherCode: String? = null) =
        CartItem(id, productId = id, quantity = quantity, price = price, additionalPrice = 0.0, voucherId = voucherId, voucherCode = voucherCode)

    @Test
    fun rewardsRequestAmountPromosTenderAndMarket() {
        val items = mutableListOf(item(1, 100.0, 2), item(2, 50.0, 1))
        val fixed = listOf(CartVoucher(voucherType = 3, voucherId = "V1", voucherCode = "C1"))
        // For send_shakeys with no typed promo, the amount is summed from items: 100.0*2 + 50.0*1
        // = 250.0.
        val sas = cart("send_shakeys", "gcash").getRewardsRequest(fixed, cartItems = items, countryCode = "PH")
        assertEquals("250.0", sas.amount)
        // With no typed promo, the fixed vouchers become the promos list.
        assertEquals(listOf(PromoRequest("V1", "C1")), sas.promos)
        // The gcash payment method maps to the "GCASH-OL" tender.
        assertEquals("GCASH-OL", sas.tenderID)
        // Country "PH" gives Local. "us" in the next case gives International.
        assertEquals("Local", sas.transactionMode)
        assertEquals("SAS", sas.sASMode)
        assertEquals(3, sas.segmentID)

        // A typed promo (V2/C2) with promoTypeId 1 replaces the fixed vouchers, and the amount
        // comes from the cart total instead of the items.
        val typed = cart("send_shakeys").getRewardsRequest(fixed, "V2", "C2", items, "us", promoTypeId = 1)
        assertEquals("999.0", typed.amount)
        assertEquals(listOf(PromoRequest("V2", "C2")), typed.promos)
        assertEquals("International", typed.transactionMode)
        // The helper's default "cod" payment maps to the CASH tender.
        assertEquals("CASH", typed.tenderID)

        // For pickup, the amount is the cart total, and an explicit tenderCode wins over the
        // payment method.
        val pickup = cart("pickup", "paymaya", tender = "T9").getRewardsRequest(fixed, cartItems = items, countryCode = "ph")
        assertEquals("999.0", pickup.amount)
        assertEquals("T9", pickup.tenderID)
        // Pickup gives PAS and segment 2, against SAS and 3 for send_shakeys.
        assertEquals("PAS", pickup.sASMode)
        assertEquals(2, pickup.segmentID)
    }

    @Test
    fun voucherErrorsReachMatchingItemsAndRecipientCopies() {
        // Both rewards carry detail lists. Only the first reward's first detail has a message. The
        // second reward's message sits in its second detail.
        val rewards = mutableListOf(
            Reward(false, 1, rewardDetails = listOf(RewardDetail(errorMessage = "Expired")), promoCode = "C1", promoId = "V1"),
            Reward(false, 1, rewardDetails = listOf(RewardDetail(), RewardDetail(errorMessage = "late")), promoCode = "C2", promoId = "V2"))
        val matching = item(1, 1.0, 1, "V1", "C1")
        // Same voucher id as the first reward but a different code. Its preset error survives, so
        // a match needs both the id and the code.
        val idOnly = item(2, 1.0, 1, "V1", "X").apply { voucherError = "kept" }
        // Matches V2/C2, yet the "late" message from the second detail is not applied and the
        // error stays null.
        val noError = item(3, 1.0, 1, "V2", "C2")
        val items = mutableListOf(matching, idOnly, noError)
        cart().checkIfHasCartItemVoucherError(items, rewards)
        assertEquals("Expired", matching.voucherError)
        assertEquals("kept", idOnly.voucherError)
        assertNull(noError.voucherError)

        // Recipient items are fresh copies with the given ids, each preset with an "old" error.
        fun recipient(vararg ids: Int) = SendRecipient(1, "", "", "", province = "", city = "", street = "", subdivision = null,
            building = null, houseNumber = null, brgyVillageSubd = null, latitude = null, longitude = null, landMark = null,
            cartItems = ids.map { item(it, 1.0, 1).apply { voucherError = "old" } })
        val copies = recipient(1, 9)
        // Recipient item 1 takes "Expired" from cart item 1. Item 9, which has no matching cart
        // item, is reset to null.
        cart().checkIhHasSasCartItemVoucherError(mutableListOf(copies), items)
        assertEquals(listOf("Expired", null), copies.cartItems!!.map { it.voucherError })
        val untouched = recipient(1)
        // Here no source item carries an error, and the recipient's "old" message survives, unlike
        // item 9 above.
        cart().checkIhHasSasCartItemVoucherError(mutableListOf(untouched), mutableListOf(noError))
        assertEquals("old", untouched.cartItems!!.single().voucherError)
    }

    @Test
    fun discountCardAndPaymentLabel() {
        // When both cards have a name and number, the senior card is chosen.
        val both = cart(senior = "Ana" to "S1", pwd = "Ben" to "P1")
        assertEquals("senior_citizen_card", both.selectedDiscount)
        assertEquals("S1", both.selectedDiscountID)
        assertEquals("Ana", both.selectedDiscountName)
        // A senior card with an empty number falls through to the PWD card.
        val halfSenior = cart(senior = "Ana" to "", pwd = "Ben" to "P1")
        assertEquals("pwd_card", halfSenior.selectedDiscount)
        assertEquals("Ben", halfSenior.selectedDiscountName)
        // A PWD card with no name gives no selection at all.
        assertNull(cart(pwd = null to "P1").selectedDiscount)
        // hasPwdDiscount needs a discount amount as well as a complete card.
        assertFalse(halfSenior.hasPwdDiscount())
        assertTrue(cart(pwd = "Ben" to "P1", pwdAmount = 20.0).hasPwdDiscount())

        // With no payment name, pickup gives "Pay in store" and delivery with cod gives "Cash on
        // Delivery". A set paymentMethodName wins, and an unknown method gives "".
        assertEquals("Pay in store", cart("pickup").paymentMethodLabel)
        assertEquals("Cash on Delivery", cart("delivery").paymentMethodLabel)
        assertEquals("Named", cart(paymentName = "Named").paymentMethodLabel)
        assertEquals("", cart(payment = "bitcoin").paymentMethodLabel)
        // The total is formatted with the peso sign and two decimals.
        assertEquals("\u20B1 999.00", cart().getTotalPrice())
    }
}
