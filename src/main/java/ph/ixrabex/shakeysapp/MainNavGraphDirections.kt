package ph.ixrabex.shakeysapp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.domain.model.User

/** The main graph's global actions that the screens take. */
object MainNavGraphDirections {
    fun actionGlobalNewsDetailsFragment(title: String, description: String, imageUrl: String, link: String): NavDirections =
        directions(R.id.newsDetailsFragment, bundleOf("title" to title, "description" to description, "image_url" to imageUrl, "link" to link))

    /** Verifying the user's mobile by a code sent to it. */
    fun actionGlobalVerifyMobileFragment(user: User): NavDirections =
        directions(R.id.updateSCMobileDialogFragment, bundleOf("user" to user))

    private fun directions(id: Int, args: Bundle) = object : NavDirections {
        override val actionId = id
        override val arguments = args
    }
}
