/*
 * Shows a card-shaped dialog saying something is temporarily unavailable. onCreateView checks that
 * six views exist in the inflated layout but keeps only the button and one icon in the binding.
 * The button pops the navigation back stack to the dashboard, and the icon only dismisses the
 * dialog. The view model is an EmptyViewModel, and nothing here observes it.
 */
package ph.ixrabex.shakeysapp.presentation.cart.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import unnamed.BaseDialogFragment
import unnamed.FragmentTemporarilyUnavailableBinding
import unnamed.EmptyViewModel
import unnamed.ViewBindingErrors
import androidx.viewbinding.ViewBindings

class TemporarilyUnavailableDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private lateinit var binding: FragmentTemporarilyUnavailableBinding
    private val viewModel: EmptyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Bind the inflated layout by hand; a missing required view fails with its resource name.
        val root = inflater.inflate(2131624093, container, false)
        // missingId is updated ahead of each lookup, so a failed check reports the ID of the first
        // view that is absent.
        var missingId = 2131427951
        val button = ViewBindings.findChildViewById<Button>(root, 2131427951)
        if (button != null) {
            missingId = 2131428450
            val icon = ViewBindings.findChildViewById<ImageView>(root, 2131428450)
            if (icon != null) {
                missingId = 2131428464
                // Checked for presence only; this ImageView and the ones checked after it are not
                // stored.
                if (ViewBindings.findChildViewById<ImageView>(root, 2131428464) != null) {
                    missingId = 2131428466
                    if (ViewBindings.findChildViewById<ImageView>(root, 2131428466) != null) {
                        missingId = 2131429403
                        if (ViewBindings.findChildViewById<TextView>(root, 2131429403) != null) {
                            missingId = 2131429569
                            if (ViewBindings.findChildViewById<TextView>(root, 2131429569) != null) {
                                // The root must be a CardView, or the cast throws
                                // ClassCastException.
                                val cardView = root as CardView
                                binding = FragmentTemporarilyUnavailableBinding(cardView, button, icon)
                                return cardView
                            }
                        }
                    }
                }
            }
        }
        ViewBindingErrors.throwMissingView(
            "Missing required view with ID: " + root.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupViews(view: View) {}

    override fun setupListeners(view: View) {
        binding.button.setOnClickListener {
            // With inclusive false the dashboard entry stays on the stack. If it is not on the
            // stack, popBackStack returns false and nothing is popped.
            findNavController().popBackStack(R.id.dashboardFragment, false)
        }

        binding.icon.setOnClickListener {
            // Closes only this dialog and leaves the navigation back stack unchanged.
            dismiss()
        }
    }

    override fun observeViewModel(view: View) {}
}
