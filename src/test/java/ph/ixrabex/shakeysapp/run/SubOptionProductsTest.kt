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
import ph.ixrabex.shakeysapp.domain.model.Category
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductsFragment
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import unnamed.HomeToProductsDirections

/** A product option shown as sub-options opens their list; the picked sub-product comes back selected on the product. */
@RunWith(RobolectricTestRunner::class)
class SubOptionProductsTest {
    @get:Rule val app = StandInRule()

    @Test
    fun pickedSubProductIsSelectedOnTheProduct() {
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(HomeToProductsDirections(Category(id = 10, name = "Pizza", isSuperCardExclusive = false)))
        val products = waitFor(host) { it is ProductsFragment } as ProductsFragment
        settle(4000)
        val list = products.binding!!.productsRecycler
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_sc_action_footer).text.toString() == "Garden Pizza" }.performClick()
        val detail = waitFor(host) { it is ProductDetailFragment } as ProductDetailFragment
        settle(3000)
        sideRow(detail.binding!!.optionsList).performClick()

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

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun sideRow(options: RecyclerView): View {
        layOut(options)
        return (0 until options.childCount).map { options.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.option_name)?.text?.toString() == "Side" }
    }
}
