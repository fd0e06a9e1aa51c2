package unnamed

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient
import ph.ixrabex.shakeysapp.presentation.cart.recipientssummary.RecipientsSummaryDialogFragment

/**
 * The recipients summary's callbacks, as the dialog calls them.
 * [kind] 0 lists the recipients; 1 opens the recipient's form, 2 opens send a note,
 * 3 removes the recipient: each closes the summary first, so the cart gets the result.
 */
class RecipientsSummaryCallback(private val fragment: RecipientsSummaryDialogFragment, private val kind: Int) : FragmentAction {

    override fun invoke(obj: Any?): Any {
        val navController = fragment.findNavController()
        val closeSummary = NavOptions.Builder().setPopUpTo(R.id.recipientsSummaryDialogFragment, true).build()
        when (kind) {
            0 -> fragment.recipientsSummaryAdapter.submitList((obj as Array<*>?)?.filterIsInstance<SendRecipient>())
            1 -> navController.navigate(CartToRecipientDetailsAction(obj as SendRecipient).actionId, CartToRecipientDetailsAction(obj).arguments, closeSummary)
            2 -> navController.navigate(CartToSendNoteDialogAction(obj as SendRecipient).actionId, CartToSendNoteDialogAction(obj).arguments, closeSummary)
            else -> {
                // The cart removes the recipient's items (CartFragment's "remove_recipient" result).
                navController.popBackStack()
                navController.currentBackStackEntry?.savedStateHandle?.set("remove_recipient", obj as SendRecipient)
            }
        }
        return Unit
    }
}
