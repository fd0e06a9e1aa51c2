/*
 * Sets the backend.maintenance system property for the whole class and launches LauncherActivity.
 * It checks that the next activity the launcher starts is MaintenanceActivity. That intent is then
 * used to build the maintenance screen, whose title and description must match their string
 * resources.
 */
package ph.ixrabex.shakeysapp.run

import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity
import ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceActivity

/** Maintenance on (the stand-in's backend.maintenance setting): the launcher opens the maintenance screen, which tells the user so. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    @get:Rule val app = StandInRule()

    @Test
    fun launcherOpensTheMaintenanceScreenWithItsText() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Robolectric records the started intent without running it, so the maintenance activity
        // is built from that intent by hand.
        val next = nextStarted(launcher)
        assertEquals(MaintenanceActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, next).setup()
        try {
            settle(1000)
            assertEquals(screen.get().getString(R.string.maintenance_title), screen.get().findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(screen.get().getString(R.string.maintenance_description), screen.get().findViewById<TextView>(R.id.tv_description).text.toString())
        } finally {
            // Done in finally so the activity is torn down even when an assertion fails.
            screen.pause().stop().destroy()
        }
    }

    companion object {
        /**
         * Set once before the class's tests and cleared after them, so other test classes in the
         * same JVM run with maintenance off.
         */
        @BeforeClass @JvmStatic fun maintenanceOn() { System.setProperty("backend.maintenance", "true") }

        @AfterClass @JvmStatic fun maintenanceOff() { System.clearProperty("backend.maintenance") }
    }
}
