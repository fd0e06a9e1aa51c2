package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import ph.ixrabex.shakeysapp.R

/**
 * The unlock dialog's link (UnlockDialogClickListener's last case):
 * it opens the Supercard tab, where the card and what it unlocks are shown.
 */
class UnlockExclusivesDirection : NavDirections {
    override val actionId: Int get() = R.id.superCardV2Fragment
    override val arguments: Bundle get() = Bundle()
}
