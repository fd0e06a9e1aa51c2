/*
 * Checks how ProductMapper seeds starting selections by option type, from one non-default value
 * followed by two defaults.
 */
package unnamed

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductOptionDefaultsTest {

    private fun value(id: Int, isDefault: Boolean) = OptionValue(id = id, price = 0.0, name = "v$id", isDefault = isDefault)

    @Test
    fun singleChoiceStartsOnFirstDefaultMultiChoiceOnAllDefaults() {
        val values = listOf(value(1, false), value(2, true), value(3, true))
        // A radio option starts on the first default, id 2 and not 3; a checkbox option gets no
        // single selection.
        assertEquals(2, ProductMapper.defaultSelectedValue("radio", values)!!.id)
        assertNull(ProductMapper.defaultSelectedValue("checkbox", values))
        // multiple_product starts with every default in order, while a radio option's list stays
        // empty.
        assertEquals(listOf(2, 3), ProductMapper.defaultSelectedValues("multiple_product", values).map { it.id })
        assertEquals(emptyList<OptionValue>(), ProductMapper.defaultSelectedValues("radio", values))
    }
}
