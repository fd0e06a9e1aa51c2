package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R

/** The cart's way to the error dialog: its title, text, one button and the key that button reports. */
data class ErrorDialogAction(
    val title: String,
    val description: String,
    val primaryAction: String,
    val primaryActionKey: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_cartFragment_to_errorB1t1DialogFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("error_title", title)
        putString("error_description", description)
        putString("error_primary_action_title", primaryAction)
        putString("error_primary_action_key", primaryActionKey)
    }
}
