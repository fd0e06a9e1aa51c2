package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/** Navigation by a bare action id of the graph, with no arguments (the Java handlers' `new ActionIdDirections(id)`). */
class ActionIdDirections(override val actionId: Int) : NavDirections {
    override val arguments: Bundle get() = Bundle()
}

/** The same, under the other name the handlers use. */
class ActionDirections(override val actionId: Int) : NavDirections {
    override val arguments: Bundle get() = Bundle()
}
