/*
 * Shows a dialog telling the user their account is temporarily locked. The layout is inflated by
 * hand, and six required child views are checked one after another. Four of them go into the
 * binding, and if any is missing no view is returned. Both the button and the close icon finish
 * the host activity, and each view model state is passed on to AccountDialogActions.
 */
package ph.ixrabex.shakeysapp.presentation.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import unnamed.AccountTemporaryLockedViewModel
import unnamed.DialogAccountTemporaryLockedBinding
import unnamed.HiltLockedDialogFragment
import unnamed.ViewBindingErrors
import unnamed.ViewFinder
import unnamed.AccountDialogActions

@AndroidEntryPoint
class AccountTemporaryLockedDialogFragment : HiltLockedDialogFragment() {
    /**
     * Set only when onCreateView succeeds. setupListeners and handleActions read it, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAccountTemporaryLockedBinding
    private val viewModel by viewModels<AccountTemporaryLockedViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false, so the fragment machinery attaches the view to the container.
        val root = inflater.inflate(2131624067, container, false)
        // Tracks the required child view that is checked next, for the error message
        var missingId = 2131427951
        // Each lookup runs only if the one before it succeeded, and missingId is updated just
        // before each lookup. On failure it therefore holds the ID of the first view that was not
        // found.
        val button = ViewFinder.findChildViewById(root, 2131427951) as Button?
        if (button != null) {
            missingId = 2131428450
            val closeButton = ViewFinder.findChildViewById(root, 2131428450) as ImageView?
            if (closeButton != null) {
                missingId = 2131428464
                // These two image views are only checked for presence and are not kept in the
                // binding.
                if (ViewFinder.findChildViewById(root, 2131428464) as ImageView? != null) {
                    missingId = 2131428466
                    if (ViewFinder.findChildViewById(root, 2131428466) as ImageView? != null) {
                        missingId = 2131429403
                        val message = ViewFinder.findChildViewById(root, 2131429403) as TextView?
                        if (message != null) {
                            missingId = 2131429569
                            if (ViewFinder.findChildViewById(root, 2131429569) as TextView? != null) {
                                // The inflated root must itself be a CardView; any other root type
                                // makes this cast throw ClassCastException.
                                val card = root as CardView
                                this.binding = DialogAccountTemporaryLockedBinding(card, button, closeButton, message)
                                return card
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of missingId. After this call the method
        // returns null instead of a view.
        ViewBindingErrors.missingView(
            "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
        )
        return null
    }

    override fun setupViews(view: View) {
    }

    override fun setupListeners(view: View) {
        // Both listeners finish the host activity. When the fragment is not attached, activity is
        // null and the click does nothing.
        binding.button.setOnClickListener {
            activity?.finish()
        }

        binding.closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    override fun observeViewModel(view: View) {
        // Observation is tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        // Each state value goes to a new AccountDialogActions built from this fragment and the
        // value 4.
        viewModel.state.observe(viewLifecycleOwner) { AccountDialogActions(this, 4).invoke(it) }
    }

    private fun handleActions(message: String?) {
        binding.message.text = message
    }
}
