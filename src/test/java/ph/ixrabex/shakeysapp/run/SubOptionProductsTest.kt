/*
 * Opens the Garden Pizza detail, taps its Side option and checks that the sub-option list shows
 * Mojos then Onion Rings, in that order. Tapping the first row returns to the product detail,
 * whose Side row then shows Mojos as its selected value.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductsFragment

/** A product option shown as sub-options opens their list; the picked sub-product comes back selected on the product. */
@RunWith(RobolectricTestRunner::class)
class SubOptionProductsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pickedSubProductIsSelectedOnTheProduct() {
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        sideRow(openProductDetail(host, "Garden Pizza").binding!!.optionsList).performClick()

        // If waitFor returns null or a different fragment, the cast throws and the test fails
        // here.
        val subOptions = waitFor(host) { it is SubOptionProductsFragment } as SubOptionProductsFragment
        settle(2000)
        val values = subOptions.binding!!.listView
        layOut(values)
        assertEquals(listOf("Mojos", "Onion Rings"), (0 until values.childCount).map { values.getChildAt(it).findViewById<TextView>(R.id.sub_product_name).text.toString() })
        values.getChildAt(0).performClick()

        val back = waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment
        settle(2000)
        assertEquals("Mojos", sideRow(back.binding!!.optionsList).findViewById<TextView>(R.id.selected_value).text.toString())
    }

    /**
     * Lays out the list before reading its children, then returns the first row whose option_name
     * reads Side. first throws if no laid-out row matches.
     */
    private fun sideRow(options: RecyclerView): View {
        layOut(options)
        return (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.option_name)?.text?.toString() == "Side" }
    }
}
