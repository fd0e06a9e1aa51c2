package ph.ixrabex.shakeysapp.run

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import ph.ixrabex.shakeysapp.MainApplication
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.myorders.activeorderstab.ActiveOrdersTabFragment
import ph.ixrabex.shakeysapp.presentation.services.ShakeysMessagingService
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment
import ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationFragment
import ph.ixrabex.shakeysapp.presentation.tracker.recipients.RecipientsDialogFragment
import unnamed.RepositoryFactory

/** An active order from My orders' active tab: its status follows the store's and rider's steps; the rider map opens from it; a store's cancel (on the screen or pushed) cancels it. */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingTest {
    @get:Rule val app = StandInRule()

    @Test
    fun onTheWayThenArrivedWithTheRiderMap() {
        val screen = openActiveOrder("ongoing")
        // On the way: the rider is known, so the rider's map can be opened.
        assertEquals(View.VISIBLE, screen.binding.deliveryStatus.chatButton.visibility)
        screen.binding.deliveryStatus.chatButton.performClick()
        waitFor(app.host) { it is TrackerLocationFragment }
        settle(2000)

        app.backend.trackOrder(tx, "arrived")
        app.opened!!.get().onBackPressedDispatcher.onBackPressed()
        val back = waitFor(app.host) { it is OngoingOrderFragment } as OngoingOrderFragment
        settle(3000)
        assertEquals("Arrived", back.binding.deliveryStatus.etaText.text.toString())
    }

    @Test
    fun onTheWayShowsTheRidersNameAndMobile() {
        val status = openActiveOrder("ongoing").binding.deliveryStatus
        val name = status.root.findViewById<TextView>(R.id.tv_rider_name)
        assertEquals(View.VISIBLE, name.visibility)
        assertEquals("Riley Rider", name.text.toString())
        assertEquals("09170000099", status.riderMobileText.text.toString())
    }

    @Test
    fun openingAndRefreshingShowsEachStepInTurn() {
        val screen = openActiveOrder(null)
        // The opening's reads all see the order being processed, and so does a quick refresh.
        assertEquals("order_processing", screen.viewModel.deliveryStatus.value!!.status)
        app.opened!!.pause().resume()
        settle(3000)
        assertEquals("order_processing", screen.viewModel.deliveryStatus.value!!.status)
        // A refresh after the store's pace sees the next step (cooking, which the app shows as on the way).
        settle(7000)
        app.opened!!.pause().resume()
        settle(3000)
        assertEquals("ongoing", screen.viewModel.deliveryStatus.value!!.status)
    }

    @Test
    fun etaCountsDownToTheOrdersEstimate() {
        val screen = openActiveOrder(null)
        // The order's edt (placed plus the store's processing minutes) counts down from about half an hour.
        val eta = screen.binding.deliveryStatus.subtitleText.text.toString()
        assertTrue(eta, Regex("[12]\\d:\\d{2}").matches(eta))
    }

    @Test
    fun completedStepCompletesTheOrder() {
        openActiveOrder("arrived")
        app.backend.trackOrder(tx, "completed")
        // The user comes back to the screen: it reads the status again.
        app.opened!!.pause().resume()
        settle(3000)
        assertTrue(tx in orders("completed"))
    }

    @Test
    fun storeCancelCancelsTheOrder() {
        openActiveOrder("order_processing")
        app.backend.trackOrder(tx, "cancelled")
        app.opened!!.pause().resume()
        settle(3000)
        assertTrue(tx in orders("cancelled"))
    }

    @Test
    fun cancelledPushCancelsTheOrder() {
        tx = orders("processing").first()
        val service = Robolectric.buildService(ShakeysMessagingService::class.java).create().get()
        // Delivered as the host hands a push to the service (its RECEIVE intent, the message data as extras).
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1").putExtra("from", "app@push")
            .putExtra("action", "order-status").putExtra("title", "Order update").putExtra("body", "Cancelled")
            .putExtra("orders", """{"order_id":"$tx","status":"Cancelled","order_type":"delivery","action":"order-status"}"""))
        for (i in 0 until 40) { settle(100); if (tx in orders("cancelled")) break }
        assertTrue(tx in orders("cancelled"))
    }

    @Test
    fun guestArrivedReachesTheStore() {
        // A scheduled pick-up being cooked (the store system's "Product In-Process") shows the guest's arrived button.
        val screen = openActiveOrder("order_cooking", "pickup", now = false)
        val arrived = screen.binding.pickUpStatus.pickUpButton
        assertEquals(View.VISIBLE, arrived.visibility)
        arrived.performClick()
        settle(3000)
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
        assertTrue(views("processing").first { it["transaction_number"].asString == tx }["guest_arrived"].asBoolean)
    }

    @Test
    fun sendToOthersOrderListsItsRecipients() {
        val screen = openActiveOrder("order_processing", "send_shakeys")
        val recipients = screen.binding.actionLabel as TextView
        assertEquals(View.VISIBLE, recipients.visibility)
        recipients.performClick()
        settle(2000)
        val dialog = app.host.childFragmentManager.fragments.filterIsInstance<RecipientsDialogFragment>().single()
        // The cart's orders, one per recipient: here the one order.
        assertEquals(1, dialog.recipientsAdapter.itemCount)
    }

    private lateinit var tx: String

    private fun orders(status: String) = views(status).map { it["transaction_number"].asString }

    private fun views(status: String) = com.google.gson.JsonParser.parseString(api.newCall(Request.Builder()
        .url("https://gateway-one.example/zeus-order-v2/api/v1/public/orders?status=$status").build()).execute().body!!.string())
        .asJsonObject.getAsJsonArray("results").map { it.asJsonObject }

    private val api by lazy { signInSeedUser().callFactory() }

    /** Signs in (the profile cached as the login screen leaves it), holds the active order at [step] (unless null) in [mode] (for later unless [now]), opens it from the active tab. */
    private fun openActiveOrder(step: String?, mode: String = "delivery", now: Boolean = true): OngoingOrderFragment {
        tx = orders("processing").first()
        step?.let { app.backend.trackOrder(tx, it) }
        app.backend.orderMode(tx, mode, now)
        runBlocking { ((RuntimeEnvironment.getApplication() as MainApplication).generatedComponent() as RepositoryFactory).createUserRepository().getUserFromNetwork() }
        val activity = app.openMain()
        settle(2000)
        app.host.navController.navigate(R.id.myOrdersFragment)
        settle(2000)
        tapText(activity.findViewById<TabLayout>(R.id.tab_layout), "Active")
        settle(3000)
        val list = (current(app.host)!!.childFragmentManager.fragments.first { it is ActiveOrdersTabFragment } as ActiveOrdersTabFragment).binding.recyclerView as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return (waitFor(app.host) { it is OngoingOrderFragment } as OngoingOrderFragment).also { settle(4000) }
    }
}
