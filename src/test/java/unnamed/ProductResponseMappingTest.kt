/*
 * Parses one hand-written product response with Gson and maps it through ProductMapper.toProduct.
 * It then checks ordering, prices, default selections and the fallbacks for fields the JSON leaves
 * out. Options and values are listed out of sort order and two crust values are marked default, so
 * the checks show sorting happens before defaults are picked.
 */
package unnamed

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import ph.ixrabex.shakeysapp.platform.remote.product.models.ProductRemoteEntity

/** A product as the backend sends it, mapped to the app's product: order, prices, defaults, days; a missing required field fails it. */
class ProductResponseMappingTest {

    /**
     * Fields every option carries, spliced into each option object so each option spells out only
     * what varies.
     */
    private val option = """"created_at":"t","is_required":true,"option_display_type":"text""""
    private val json = """{"id":5,"name":"Pizza","slug":"pizza","brand":"b","price":399.0,"is_new":false,"status":"active",
        "is_bundle":false,"brand_name":"B","created_at":"t","is_featured":true,"is_super_card_exclusive":false,
        "days_availability":{"monday":true},"category_sort_order":[{"category":10}],
        "option_value_pricing":[{"id":1,"product":5,"price":549.0,"product_option_values":[21]}],
        "discount_exclusions":[{}],
        "product_options":[
          {"id":2,"name":"Crust",$option,"option_type":"radio","sort_order":2,"option_values":[
            {"id":31,"price":0,"name":"Thin","is_default":true,"sort_order":2},
            {"id":32,"price":20.5,"name":"Thick","is_default":true,"sort_order":1,"suboptions":[
              {"id":7,"name":"Dip",$option,"option_type":"radio","product_option_value":32,
               "suboption_values":[{"id":71,"price":15,"name":"Ranch","is_default":true}]}]}]},
          {"id":1,"name":"Extras",$option,"option_type":"checkbox","sort_order":1,"option_values":[
            {"id":21,"price":150,"name":"Cheese","is_default":true},{"id":22,"price":60,"name":"Ham","is_default":false}]}]}"""

    private fun product(text: String) = ProductMapper.toProduct(Gson().fromJson(text, ProductRemoteEntity::class.java))

    @Test
    fun optionsValuesAndDefaultsFollowSortOrderAndPricesStay() {
        val product = product(json)
        assertEquals(399.0, product.price, 0.0)
        // Options come back ordered by sort_order, so Extras (1) comes before Crust (2) although
        // the JSON lists Crust first.
        val (extras, crust) = product.productOptions!!
        assertEquals(listOf("Extras", "Crust"), listOf(extras.name, crust.name))
        // Crust's values are sorted the same way, Thick (sort 1) before Thin (sort 2), and each
        // price stays with its value.
        assertEquals(listOf(32, 31), crust.optionValues!!.map { it.id })
        assertEquals(listOf(20.5, 0.0), crust.optionValues!!.map { it.price })
        // Both crust values are default. The selection is Thick, first after sorting, not Thin,
        // first in the JSON.
        assertEquals(32, crust.selectedValue!!.id)
        // The checkbox option has no single selection, and its list holds only its default,
        // Cheese.
        assertNull(extras.selectedValue)
        assertEquals(listOf(21), extras.selectedValues.map { it.id })
        val dip = crust.optionValues!![0].subOptions!!.single()
        // The suboption keeps its product_option_value, its integer price 15 reads as 15.0, and
        // its default value is not preselected.
        assertEquals(32, dip.productOptionValueId)
        assertEquals(15.0, dip.subOptionValues!!.single().price, 0.0)
        assertNull(dip.selectedValue)
        // Days the JSON omits read as false. Pricing without a quantity gets 1, and a category
        // entry without a sort order gets 0. An empty exclusion object gives an empty string, and
        // the absent meal-deal flag is false.
        assertTrue(product.daysAvailability!!.monday)
        assertFalse(product.daysAvailability!!.sunday)
        assertEquals(1, product.optionValuePricing!!.single().quantity)
        assertEquals(0, product.categorySortOrder!!.single().sortOrder)
        assertEquals("", product.discountExclusions!!.single().discountExclusion)
        assertFalse(product.isSuperCardMealDeal)
    }

    @Test
    fun missingRequiredFieldFailsTheProduct() {
        // Each replace removes exactly one price, the product's or Thick's, since no other price
        // is written as 399.0 or 20.5; either absence makes the mapping throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { product(json.replace("\"price\":399.0,", "")) }
        assertThrows(IllegalStateException::class.java) { product(json.replace("\"price\":20.5,", "")) }
    }
}
