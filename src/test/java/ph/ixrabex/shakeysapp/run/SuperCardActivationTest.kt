package ph.ixrabex.shakeysapp.run

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import backend.BackendStandIn
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment

/** Getting a digital card: the registration page's digital card button opens the activation-code form; an empty code is refused. */
@RunWith(RobolectricTestRunner::class)
class SuperCardActivationTest {
    private val backend = BackendStandIn()
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        backend.start(0)
        System.setProperty("backend.url", backend.url())
        InMemoryKeyStore.install()
        AppSession.installProviders()
    }

    @After
    fun tearDown() {
        // The main screen observes app-wide events; a closed screen lets go of them, even after a failure.
        controller?.pause()?.stop()?.destroy()
        backend.stop()
    }

    @Test
    fun digitalCardButtonOpensTheCodeForm() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.controller = it }
        settle(1000)
        val host = controller.get().supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

        host.navController.navigate(R.id.superCardRegistrationMainPageFragment)
        settle(1000)
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        semanticsNodes(page).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it).contains("Register super card") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(1000)

        val form = host.childFragmentManager.primaryNavigationFragment
        assertTrue(form.toString(), form is PreActivationCodeInputFragment)
        assertTrue(semanticsNodes(form!!.requireView()).any { text(it).contains("Activation code") })

        // Proceeding with the empty code is refused with a message (a guest has no account to check codes for), and the form stays.
        val formView = form.requireView()
        semanticsNodes(formView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && text(it) == "Next" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val model = (form as PreActivationCodeInputFragment).viewModel.uiModel
        for (i in 0 until 40) {
            settle(250)
            if (model.value?.isLoading == false) break
        }
        val state = model.value!!
        assertEquals(1, state.codes.size)
        assertTrue(state.codeErrors.single() != null && !state.isLoading)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PreActivationCodeInputFragment)
    }

    private fun text(node: SemanticsNode): String = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } +
        node.children.joinToString { text(it) }
}
