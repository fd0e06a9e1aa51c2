package ph.ixrabex.shakeysapp.presentation.onboarding.tutorial

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ph.ixrabex.shakeysapp.R

/** The guide shown on the first visit of home; OK closes it. */
class TutorialDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.home_tutorial_title)
            .setMessage(R.string.home_tutorial_message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
