package ph.ixrabex.shakeysapp.run

import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment

/**
 * A screen test's surroundings: the backend stand-in on a free port with the app pointed at it, the
 * test key store and providers; what the stand-in prints (the codes it sends, each request) is also kept in [console]. After the test, the main screen it opened is destroyed (MainActivity's
 * app-wide observers take one live screen at a time, also after a failure) and the stand-in stops.
 */
class StandInRule : ExternalResource() {
    val backend = BackendStandIn()
    var opened: ActivityController<MainActivity>? = null
    val console = ByteArrayOutputStream()
    private val out = System.out

    override fun before() {
        System.setOut(PrintStream(TeeStream(out, console), true))
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        InMemoryKeyStore.install()
        AppSession.installProviders()
    }

    override fun after() {
        opened?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        backend.stop()
        System.setOut(out)
    }

    /** Opens the main screen as the launcher does; it is destroyed after the test. */
    fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened = it }.get()

    /** The opened main screen's navigation host. */
    val host: NavHostFragment get() = opened!!.get().host

    /** Opens the main screen, then the cart as the checkout link does; returns it once it has loaded. */
    fun openCart(): CartFragment {
        openMain()
        settle(2000)
        host.navController.navigate(R.id.action_main_graph_checkout)
        return (waitFor(host) { it is CartFragment } as CartFragment).also { settle(4000) }
    }
}

/** The main screen's navigation host. */
internal val MainActivity.host: NavHostFragment
    get() = supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
