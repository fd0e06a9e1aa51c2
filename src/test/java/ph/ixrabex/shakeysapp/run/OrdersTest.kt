package ph.ixrabex.shakeysapp.run

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import ph.ixrabex.shakeysapp.presentation.myorders.PastOrderFragment
import unnamed.PastOrderAdapter
import ph.ixrabex.shakeysapp.domain.model.pastorder.PastOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import okhttp3.Request
import com.google.gson.JsonParser
import androidx.core.os.bundleOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrdersTabFragment

/** The signed-in user's orders: an active order shows its number and status in the ongoing-order screen; a past order shows its date and opens its details, with a delivery order's address and totals. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @get:Rule val app = StandInRule()

    @Test
    fun activeOrderShowsItsStatus() {
        val tx = signInAndFindActiveOrder()
        val activity = app.openMain()
        settle(2000)
        val host = activity.host

        host.navController.navigate(R.id.transactionCompleteFragment, bundleOf("online_tx_number" to tx))
        val screen = waitFor(host) { it is OngoingOrderFragment } as OngoingOrderFragment
        settle(4000)
        val binding = screen.binding
        assertEquals("Transaction #$tx", binding.transactionNumberText.text.toString())
        assertTrue(binding.deliveryStatus.etaText.text.isNotEmpty())
    }

    @Test
    fun pastOrderOpensItsDetails() {
        signInAndFindActiveOrder()
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(R.id.myOrdersFragment)
        settle(4000)
        val list = allViews(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is PastOrderAdapter || (it.adapter as? ConcatAdapter)?.adapters?.any { a -> a is PastOrderAdapter } == true }
        // Lays the list out at a phone's size, so its first row exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue("past orders listed: ${list.adapter?.itemCount}", (list.adapter?.itemCount ?: 0) > 0)
        // The row shows the order's number and when it was placed.
        val details = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_past_order_details).text.toString()
        assertTrue(details, Regex("Order #TX\\d+ \\| \\w{3} \\d{2}, \\d{4} \\| \\d{2}:\\d{2} [AP]M").matches(details))
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val screen = waitFor(host) { it is PastOrderFragment } as PastOrderFragment
        settle(3000)
        assertTrue(screen.cartItemAdapter.itemCount > 0)
        assertEquals(View.VISIBLE, screen.binding.rootContent.visibility)
        // A delivery order's details show its address and its totals.
        val rows = allViews(screen.binding.cartRecyclerView as View).filterIsInstance<TextView>()
        assertTrue(rows.any { it.id == R.id.tv_recipient_address && it.text.contains("Seed Street") })
        assertTrue(rows.any { it.id == R.id.tv_subtotal && it.text.startsWith("\u20b1") })
    }

    @Test
    fun pickupRowBoundAfterADeliveryRowShowsNoAddress() {
        signInAndFindActiveOrder()
        val activity = app.openMain()
        settle(2000)
        activity.host.navController.navigate(R.id.myOrdersFragment)
        settle(4000)
        val list = allViews(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is PastOrderAdapter || (it.adapter as? ConcatAdapter)?.adapters?.any { a -> a is PastOrderAdapter } == true }
        val adapter = (list.adapter as? PastOrderAdapter) ?: (list.adapter as ConcatAdapter).adapters.first { it is PastOrderAdapter } as PastOrderAdapter
        val orders = adapter.snapshot().items.map { it as PastOrder }
        // One row's views, bound to the delivery order and then, as a recycled row is, to the pick-up order.
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, orders.indexOfFirst { it.orderType == "delivery" })
        val pickup = orders.indexOfFirst { it.orderType == "pickup" }
        adapter.onBindViewHolder(row, pickup)
        assertEquals(View.GONE, row.itemView.findViewById<TextView>(R.id.tv_past_order_address).visibility)
        assertEquals(orders[pickup].transactionAmount, row.itemView.findViewById<TextView>(R.id.tv_past_order_amount).text.toString())
    }

    @Test
    fun ordersScreenOpenedAgainHoldsOnePastPage() {
        signInAndFindActiveOrder()
        val activity = app.openMain()
        settle(2000)
        val host = activity.host
        host.navController.navigate(R.id.myOrdersFragment)
        settle(3000)
        // Back to Home and into My Orders again: the first screen's pages go with it.
        host.navController.popBackStack()
        settle(1000)
        host.navController.navigate(R.id.myOrdersFragment)
        settle(3000)
        assertEquals(1, activity.supportFragmentManager.fragments.flatMap { all(it) }.count { it is PastOrdersTabFragment })
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** Signs the seeded account in as the login screen does (its tokens land in the app's secure preferences); returns its active order's number. */
    private fun signInAndFindActiveOrder(): String {
        val body = signInSeedUser().callFactory().newCall(Request.Builder().url("https://gateway-one.example/zeus-order-v2/api/v1/public/orders?status=processing").build()).execute().body!!.string()
        return JsonParser.parseString(body).asJsonObject.getAsJsonArray("results")[0].asJsonObject["transaction_number"].asString
    }
}
