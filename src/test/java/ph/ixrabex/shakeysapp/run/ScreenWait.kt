package ph.ixrabex.shakeysapp.run

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screen tests' waits: the main looper runs in 50 ms steps while background work goes on. */
internal fun settle(ms: Long) {
    for (t in 0 until ms step 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

internal fun current(host: NavHostFragment): Fragment? = host.childFragmentManager.primaryNavigationFragment

/** Waits up to 10 s for the screen that [test] accepts and returns it. */
internal fun waitFor(host: NavHostFragment, test: (Fragment?) -> Boolean): Fragment? {
    for (i in 0 until 200) {
        if (test(current(host))) return current(host)
        settle(50)
    }
    throw AssertionError("screen is ${current(host)}")
}
