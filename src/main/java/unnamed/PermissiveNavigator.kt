/*
 * A navigator that can create destinations but cannot move between them. Any call to navigate or
 * popBackStack throws IllegalStateException, so it fits only where a destination must exist
 * without any navigation.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class PermissiveNavigator : Navigator<NavDestination>() {

    override fun createDestination(): NavDestination = NavDestination("permissive")

    override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?): NavDestination? {
        throw IllegalStateException("navigate is not supported")
    }

    override fun popBackStack(): Boolean {
        throw IllegalStateException("popBackStack is not supported")
    }
}
