/*
 * Parses backend JSON with Gson into the remote entities, runs it through CartMappers, and checks
 * what the mapped cart gets for absent fields. The item string is shared by both tests. It has
 * ids, a price, one named and one empty category, and an option value with a suboption. It has no
 * quantity, no product or suboption name, and no suboption price.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem

/** Cart items and recipients as the backend sends them, mapped to the cart the app shows: what a missing field becomes. */
class CartResponseMappingTest {

    private val item = """{"id":4,"product_id":9,"price":399.0,"product_details":{"categories_details":[{"name":"Pizza"},{}]},
        "options":[{"option_id":2,"name":"Size","option_values":[{"option_value_id":21,"name":"Large","price":150,
          "suboptions":[{"suboption_id":7,"suboption_values":[{"suboption_value_id":71,"name":"Ranch"}]}]}]}]}"""

    @Suppress("UNCHECKED_CAST")
    private fun items(json: String) =
        CartMappers.toCartItems(Gson().fromJson<List<CartItemRemoteEntity>>(json, object : TypeToken<List<CartItemRemoteEntity>>() {}.type)) as List<CartItem>

    @Test
    fun missingFieldsGetTheCartsDefaults() {
        // Destructuring takes the first two mapped items: the full item and the empty object.
        val (full, bare) = items("[$item, {}]")
        assertEquals(0, full.quantity)
        assertEquals(0.0, full.additionalPrice, 0.0)
        assertEquals("", full.productDetails!!.name)
        assertFalse(full.productDetails!!.isSuperCard)
        // The empty second category is dropped, which leaves only Pizza.
        assertEquals(listOf("Pizza"), full.productDetails!!.categoryNames)
        val value = full.options!!.single().optionValues!!.single()
        // The integer price 150 comes back as 150.0.
        assertEquals(150.0, value.price!!, 0.0)
        val sub = value.suboptions!!.single()
        assertEquals("", sub.name)
        assertEquals(0.0, sub.optionValues!!.single().price!!, 0.0)
        // An empty object gets -1 for both ids.
        assertEquals(listOf(-1, -1), listOf(bare.id, bare.productId))
        assertNull(bare.productDetails)
        assertNull(bare.options)
    }

    @Test
    fun recipientWithoutIdOrNamesStillMapsWithItsItems() {
        val remote = Gson().fromJson("""{"first_name":"Ana","cartitems":[$item]}""", SendRecipientRemoteEntity::class.java)
        val recipient = CartMappers.toSendRecipients(listOf(remote)).single() as SendRecipient
        assertEquals(-1, recipient.recipientId)
        // Only first_name is sent, so the other name, the contact number and the city become empty
        // strings while email stays null.
        assertEquals(listOf("Ana", "", "", ""), listOf(recipient.firstName, recipient.lastName, recipient.contactNumber, recipient.city))
        assertNull(recipient.email)
        assertEquals(4, recipient.cartItems!!.single().id)
    }
}
