package ph.ixrabex.shakeysapp.run

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import unnamed.SecurePreferencesManager

/** App links as MainActivity receives them (at start, then while it runs): each opens its screen, none crashes. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule val app = StandInRule()

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun signedOutGatedLinkOpensLogin() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, view("https://app.example/checkout")).setup()
        app.opened = controller
        settle(2000)
        assertEquals("LoginFragment", current(app.host)?.javaClass?.simpleName)
        // A second gated link replaces the login rather than stacking another.
        controller.newIntent(view("shakeysapp://ixrabex/favorites"))
        settle(1500)
        assertEquals(1, app.host.navController.currentBackStack.value.count { it.destination.id == R.id.web_view_fragment })
    }

    @Test
    fun eachLinkOpensItsScreen() {
        signInSeedUser()
        // The login screen marks the session signed in; the gated links read that mark.
        SecurePreferencesManager(RuntimeEnvironment.getApplication()).encryptedPrefs.edit().putBoolean("has_login_key", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java, view("https://app.example/catalog/1001")).setup()
        app.opened = controller
        val screens = listOf(
            "https://app.example/catalog/1001" to "ProductDetailFragment",
            "https://app.example/catalog/categories/10" to "ProductsFragment",
            "https://app.example/news/3" to "NewsDetailsFragment",
            "shakeysapp://ixrabex/promo_updates?promo_id=1" to "PromoDetailsFragment",
            "https://app.example/order-tracking" to "TrackerFragment",
            "https://app.example/account" to "EditProfileFragment",
            "shakeysapp://ixrabex/favorites" to "MyFavoritesFragment",
            "https://app.example/supercard" to "SuperCardV2Fragment",
            "https://app.example/supercard/compare" to "SuperCardCompareV2Fragment",
            "https://app.example/supercard/get-one-now/supercard-gold" to "SuperCardProductFragment",
            "https://app.example/supercard/validate" to "VerifySuperCardFragment",
            "https://card.app.example/register-my-supercard?preactivation_code=AB12" to "PreActivationCodeInputFragment",
        )
        for ((link, screen) in screens) {
            if (link != screens[0].first) controller.newIntent(view(link))
            settle(1500)
            assertEquals(link, screen, current(app.host)?.javaClass?.simpleName)
        }
        // The last screens read the links' arguments: the promo by its id, the card type from the path.
        controller.newIntent(view("shakeysapp://ixrabex/promo_updates?promo_id=2"))
        settle(1500)
        assertTrue(texts(current(app.host)!!.requireView()).contains("Members eat more"))
        controller.newIntent(view("https://app.example/supercard/get-one-now/supercard-gold"))
        settle(1500)
        assertTrue(texts(current(app.host)!!.requireView()).contains("Gold card"))
    }

    @Test
    fun linkArrivingWhileOpenOpensItsScreen() {
        val activity = app.openMain()
        settle(2000)
        // Nothing in the program hands the view model such a link yet; the test stands in for its source.
        activity.viewModel.userProfileState.value = "shakeysapp://ixrabex/promo_updates?promo_id=1"
        settle(1500)
        assertEquals("PromoDetailsFragment", current(app.host)?.javaClass?.simpleName)
        // The link is cleared once taken, so it opens once.
        assertEquals(null, activity.viewModel.userProfileState.value)
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
