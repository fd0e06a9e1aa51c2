package unnamed

import android.os.Bundle

/**
 * This navigator only creates destinations; navigate and popBackStack always throw
 * IllegalStateException.
 */
class PermissiveNavigator : RouteNavigator<Destination>() {

    override fun createDestination(): Destination = Destination("permissive")

    override fun navigate(destination: Destination, args: Bundle?, navOptions: NavigationOptions?): Destination? {
        throw IllegalStateException("navigate is not supported")
    }

    override fun popBackStack(): Boolean {
        throw IllegalStateException("popBackStack is not supported")
    }
}
