/*
 * Shows a success dialog built from the same layout and header as the error dialog, reading its
 * title, description and button labels from argument keys prefixed with success_. onCreateView
 * inflates the layout and binds the header from its root. setupViews fills the views and adjusts
 * the header by comparing the title with known string resources. setupListeners attaches click
 * listeners carrying an action index. Both setup methods read the lateinit bindings, so they must
 * follow onCreateView.
 */
package ph.ixrabex.shakeysapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import unnamed.BaseDialogFragment
import unnamed.EmptyViewModel
import unnamed.DialogBaseBinding
import unnamed.DialogBaseHeaderBinding
import unnamed.SuccessDialogClickListener
import unnamed.setVisible

class SuccessDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private lateinit var binding: DialogBaseBinding

    private lateinit var baseDialogHeaderBinding: DialogBaseHeaderBinding

    private val viewModel by viewModels<EmptyViewModel>()

    override fun setupListeners(view: View) {
        // 0 = close, 1 = primary action, 2 = secondary action
        baseDialogHeaderBinding.closeImage.setOnClickListener(SuccessDialogClickListener(this, 0))
        binding.primaryButton.setOnClickListener(SuccessDialogClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(SuccessDialogClickListener(this, 2))

    }

    fun onViewDestroyed(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The header views sit inside binding.root, so it must be inflated before the header is bound.
        binding = DialogBaseBinding.inflate(inflater, container, false)
        baseDialogHeaderBinding = DialogBaseHeaderBinding.bind(binding.root)
        return binding.root
    }

    override fun setupViews(view: View) {
        // Close is made visible first, so only the title checks below can hide it; unlike the
        // error dialog, no argument hides it.
        baseDialogHeaderBinding.closeImage.visibility = View.VISIBLE
        binding.titleText.text = arguments?.getString("success_title") ?: ""
        // The same argument is read again as nullable. A null or missing title matches none of the
        // resource strings, so the header keeps its layout defaults.
        val title: String? = arguments?.getString("success_title")
        // Some titles get a custom header icon or hide the close action
        if(title == getString(R.string.network_error_title))
            // This is the only branch that changes the header image; every other title leaves the
            // image from the layout.
            baseDialogHeaderBinding.headerImage.setImageResource(R.drawable.network_error)
        else if (title == getString(R.string.payment_successful)){
            baseDialogHeaderBinding.closeImage.visibility = View.GONE
            binding.titleText.setTextColor(requireContext().getColor(R.color.colorSuccess))
        }
        else if(title == getString(R.string.transaction_completed))
            baseDialogHeaderBinding.closeImage.visibility = View.GONE

        val description = arguments?.getString("success_description")
        val primaryActionTitle = arguments?.getString("success_primary_action_title")
        val secondaryActionTitle = arguments?.getString("success_secondary_action_title")
        description?.let { binding.descriptionText.text = it }
        primaryActionTitle?.let { binding.primaryButton.text = it }
        secondaryActionTitle?.let { binding.secondaryButton.text = it }
        // Each view's visibility follows null or empty on its own value, regardless of whether
        // text was set above. An empty label is therefore set on its button, yet the button is
        // passed false.
        binding.descriptionText.setVisible(!description.isNullOrEmpty())
        binding.primaryButton.setVisible(!primaryActionTitle.isNullOrEmpty())
        binding.secondaryButton.setVisible(!secondaryActionTitle.isNullOrEmpty())
    }

}
