package ph.ixrabex.shakeysapp.run

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity
import java.time.Duration

/** The screen tests' waits: the main looper runs in 50 ms steps while background work goes on. */
internal fun settle(ms: Long) {
    for (t in 0 until ms step 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

internal fun current(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment

/** [f] and every fragment nested in it, through the child fragment managers. */
internal fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

/** Waits up to 10 s for the screen that [test] accepts and returns it. */
internal fun waitFor(host: NavHostFragment, test: (Fragment?) -> Boolean): Fragment? {
    for (i in 0 until 200) {
        if (test(current(host))) return current(host)
        settle(50)
    }
    throw AssertionError("screen is ${current(host)}")
}

/** Runs the main looper (and background work) until [activity] starts another, for up to 10 s; returns its intent. */
internal fun nextStarted(activity: Activity): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    for (i in 0 until 200) {
        shadowOf(activity).peekNextStartedActivity()?.let { return shadowOf(activity).nextStartedActivity }
        app.peekNextStartedActivity()?.let { return app.nextStartedActivity }
        settle(50)
    }
    throw AssertionError("${activity.javaClass.simpleName} started no activity")
}

/** The start as a user goes through it: the launcher, onboarding's Skip, then the main screen (the caller destroys it). */
internal fun startToMain(): ActivityController<MainActivity> {
    val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted(launcher)).setup().get()
    onboarding.findViewById<View>(R.id.btn_skip).performClick()
    return Robolectric.buildActivity(MainActivity::class.java, nextStarted(onboarding)).setup()
}

/** The semantics nodes of the Compose views under [view]. */
internal fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

/** The texts that the Compose views under [view] show. */
internal fun composeTexts(view: View): List<String> =
    semanticsNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Writes to two streams: the tests read the backend's console while it still prints. */
internal class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
    override fun write(c: Int) { a.write(c); b.write(c) }
    override fun write(buf: ByteArray, off: Int, len: Int) { a.write(buf, off, len); b.write(buf, off, len) }
}
