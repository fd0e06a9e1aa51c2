/*
 * Reads the first processing order's transaction number through the signed-in call factory and
 * opens the payment status screen with it. The backend marks the order paid only after the screen
 * has had time to load. The test then fires the single clickable span in the pending message to
 * make the screen read the status again, and passes once OngoingOrderFragment is shown.
 */
package ph.ixrabex.shakeysapp.run

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import okhttp3.Request
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusFragment

/** After an online payment the payment status screen waits for it; once the backend has it, the order's screen opens. */
@RunWith(RobolectricTestRunner::class)
class PaymentStatusTest {
    @get:Rule val app = StandInRule()

    @Test
    fun paidOrderOpensTheOrder() {
        val body = signInSeedUser().callFactory().newCall(Request.Builder().url("https://gateway-one.example/zeus-order-v2/api/v1/public/orders?status=processing").build()).execute().body!!.string()
        // results[0] throws if there is no processing order. Only the first one's
        // transaction_number is used.
        val tx = JsonParser.parseString(body).asJsonObject.getAsJsonArray("results")[0].asJsonObject["transaction_number"].asString
        val activity = app.openMain()
        settle(2000)
        // The transaction number reaches the screen under the argument key "online_tx_number".
        activity.host.navController.navigate(R.id.paymentStatusFragment, bundleOf("online_tx_number" to tx))
        waitFor(activity.host) { it is PaymentStatusFragment }
        settle(4000)
        // Marking paid after the settle means the change is picked up by the re-read triggered
        // below rather than by the screen's first load.
        app.backend.markPaid(tx)
        // The pending message's "click here." reads the status again.
        val message = (current(activity.host) as PaymentStatusFragment).binding.pendingView.messageText
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        // There is no explicit assert here; the test depends on waitFor finding the order screen.
        waitFor(activity.host) { it is OngoingOrderFragment }
    }
}
