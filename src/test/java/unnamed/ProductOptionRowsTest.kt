/*
 * Sets built options on ProductOptionAdapter and reads each position's view type, which is the
 * layout resource the row inflates. It also checks that the hidden type creates
 * HiddenOptionViewHolder and that OptionValueClickListener drops a stored value by id.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption

/** Which row the product page shows for an option: by type, display type, images, super card and freebies. */
@RunWith(RobolectricTestRunner::class)
class ProductOptionRowsTest {

    /**
     * Each option holds a single value whose id is ten times the option's. images only sets that
     * value's imageUrl, and display types pass through unchanged.
     */
    private fun option(id: Int, type: String, display: String = "text", images: Boolean = false, scOnly: Boolean = false,
                       freebee: Boolean? = null, freebiesOf: List<Int>? = null) = ProductOption(
        id = id, name = "o$id", createdAt = "", isRequired = true, optionType = type, optionDisplayType = display,
        isSuperCardExclusive = scOnly, isFreeBee = freebee, freebiesOf = freebiesOf,
        optionValues = listOf(OptionValue(id = id * 10, price = 0.0, name = "v", isDefault = false, imageUrl = if (images) "u" else null)))

    @Test
    fun rowFollowsTypeDisplayImagesSuperCardAndFreebies() {
        val adapter = ProductOptionAdapter(null)
        adapter.options = arrayListOf(
            option(1, "radio", "text_image", images = true),
            option(2, "radio", "text_image"),
            option(3, "checkbox"),
            option(4, "radio", "suboptions"),
            option(5, "single_product", "text_image_desc"),
            option(6, "radio", scOnly = true),
            option(7, "radio", freebee = true, freebiesOf = listOf(1)),
            option(8, "radio", freebee = true, freebiesOf = listOf(2)),
        )
        val rows = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }
        // text_image gives the image row only when a value has an image URL, else the text row.
        // The super-card-exclusive option is hidden, and so is the freebie tied to option 2. The
        // freebie tied to option 1 gets the image row although its own display is text, so which
        // option freebiesOf names decides how a freebie shows.
        assertEquals(listOf(R.layout.item_product_option_image, R.layout.item_product_option_text,
            R.layout.item_product_option_multiple, R.layout.item_product_option_suboptions,
            R.layout.item_product_option_text_image_desc, R.layout.item_option_hidden,
            R.layout.item_product_option_image, R.layout.item_option_hidden), rows)
        // In super card mode the exclusive option at position 5 shows, and as the image row
        // although it has no image URL.
        adapter.superCardMode = true
        assertEquals(R.layout.item_product_option_image, adapter.getItemViewType(5))
    }

    @Test
    fun unsupportedTypeGetsTheHiddenRow() {
        val adapter = ProductOptionAdapter(null)
        // An option type the adapter does not handle maps to the hidden layout instead of failing,
        // and creating that type gives the hidden holder.
        adapter.options = arrayListOf(option(1, "dropdown"))
        val type = adapter.getItemViewType(0)
        assertEquals(R.layout.item_option_hidden, type)
        assertTrue(adapter.onCreateViewHolder(android.widget.FrameLayout(RuntimeEnvironment.getApplication()), type) is HiddenOptionViewHolder)
    }

    @Test
    fun tappingASelectedValueRemovesTheStoredEntryOfThatId() {
        val adapter = OptionValueAdapter(null, 0)
        // The stored copy and the tapped one share id 5 but differ in price, so the removal
        // matches by id, not by whole-value equality.
        adapter.selectedValues.add(OptionValue(id = 5, price = 10.0, name = "Cheese", isDefault = false))
        OptionValueClickListener(7, adapter, OptionValue(id = 5, price = 12.0, name = "Cheese", isDefault = false)).onClick(null)
        assertTrue(adapter.selectedValues.isEmpty())
    }
}
