/*
 * Signs in through the login screen, then checks the stored access token with the backend's
 * accounts/me endpoint before and after tapping "Log out" in the drawer. The endpoint must answer
 * 200 before and 401 after, and SecurePreferencesManager must hold no token.
 */
package ph.ixrabex.shakeysapp.run

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ph.ixrabex.shakeysapp.R
import unnamed.SecurePreferencesManager

/** The drawer's "Log out" revokes the signed-in user's token (the backend no longer takes it) and the app drops it. */
@RunWith(RobolectricTestRunner::class)
class LogoutRevokeTest {
    @get:Rule val app = StandInRule()

    @Test
    fun logOutRevokesTheToken() {
        val activity = app.openMain()
        settle(2000)
        logInFromLoginScreen(activity)
        val prefs = SecurePreferencesManager(RuntimeEnvironment.getApplication())
        val token = prefs.accessToken
        // The same request is sent on both checks, so each carries the token captured before
        // logging out, not whatever the app stores later.
        val me = Request.Builder().url(app.backend.url() + "/gateway-one.example/auth/api/v1/accounts/me").header("Authorization", "Bearer $token").build()
        assertEquals(200, OkHttpClient().newCall(me).execute().use { it.code })
        activity.findViewById<View>(R.id.homeFragment).performClick()
        settle(500)
        // The menu is scrolled to its last position so the row there is bound to a view that
        // tapText can find by its text.
        activity.findViewById<RecyclerView>(R.id.dynamic_menu_recycler).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle(500)
        tapText(activity.window.decorView, "Log out")
        settle(3000)
        assertEquals(401, OkHttpClient().newCall(me).execute().use { it.code })
        assertNull("the app keeps no token", prefs.accessToken)
    }
}
