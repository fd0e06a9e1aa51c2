/*
 * Shows an error dialog whose title, description, button labels and close visibility come from
 * string and boolean entries in the fragment arguments. onCreateView inflates the shared dialog
 * layout and binds its header from the same root. setupViews then fills the views from the
 * arguments, and setupListeners attaches one click listener per action, each given this fragment
 * and an index. Both setup methods read the lateinit bindings, so they must only run after
 * onCreateView has assigned them, or the access throws.
 */
package ph.ixrabex.shakeysapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import unnamed.BaseDialogFragment
import unnamed.DialogBaseBinding
import unnamed.EmptyViewModel
import unnamed.ErrorDialogClickListener
import unnamed.DialogBaseHeaderBinding
import unnamed.setVisible

class ErrorDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private lateinit var binding: DialogBaseBinding

    private lateinit var baseDialogHeaderBinding: DialogBaseHeaderBinding

    private val viewModel by viewModels<EmptyViewModel>()

    override fun setupListeners(view: View) {
        // 0 = close, 1 = primary action, 2 = secondary action
        baseDialogHeaderBinding.closeImage.setOnClickListener(ErrorDialogClickListener(this, 0))
        binding.primaryButton.setOnClickListener(ErrorDialogClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(ErrorDialogClickListener(this, 2))
    }

    fun onViewDestroyed(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The header binds onto binding.root, so the inflate must come first.
        binding = DialogBaseBinding.inflate(inflater, container, false)
        baseDialogHeaderBinding = DialogBaseHeaderBinding.bind(binding.root)
        return binding.root
    }

    override fun setupViews(view: View) {
        // Close stays visible unless the arguments set error_hide_close_action_key to true.
        // Missing arguments or a missing key both give false, so close shows by default.
        baseDialogHeaderBinding.closeImage.setVisible(!(arguments?.getBoolean("error_hide_close_action_key", false)
            ?: false))
        // A missing title becomes an empty string, replacing any text the layout supplied.
        binding.titleText.text = arguments?.getString("error_title") ?: ""
        val description = arguments?.getString("error_description")
        val primaryActionTitle = arguments?.getString("error_primary_action_title")
        val secondaryActionTitle = arguments?.getString("error_secondary_action_title")
        // A null value leaves the layout's text in place, but visibility below is decided
        // separately from null or empty. For example, an empty description is still set as text,
        // yet its view is passed false.
        description?.let { binding.descriptionText.text = it }
        primaryActionTitle?.let { binding.primaryButton.text = it }
        secondaryActionTitle?.let { binding.secondaryButton.text = it }
        binding.descriptionText.setVisible(!description.isNullOrEmpty())
        binding.primaryButton.setVisible(!primaryActionTitle.isNullOrEmpty())
        binding.secondaryButton.setVisible(!secondaryActionTitle.isNullOrEmpty())
    }

}
