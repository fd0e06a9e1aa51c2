/*
 * Shows a voucher warning whose banner, title, description and button label come from the fragment
 * arguments, with fallbacks when they are absent. onCreateView inflates the binding, setupViews
 * fills it from the bundle, and the button's click goes to ScreenButtonClick.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import unnamed.ErrorDialogBinding
import unnamed.HiltBaseDialogFragment as BaseDialogFragment
import unnamed.EmptyViewModel
import unnamed.ScreenButtonClick
import unnamed.FragmentNavUtils
import androidx.navigation.fragment.findNavController

class VoucherWarningDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    lateinit var binding: ErrorDialogBinding

    override fun setupListeners(view: View) {
        binding.primaryButton.setOnClickListener {
            // ViewClickDispatcher case 22: the caller names the result key; TRUE is set under it
            // before the pop.
            ScreenButtonClick(this, 22).onClick(it)
        }
    }

    /**
     * Nothing is observed; the dialog's content comes only from its arguments.
     */
    override fun observeViewModel(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding's layout holds the banner image view too.
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews(view: View) {
        // Bundle.getInt gives 0 for a missing key, so only a null bundle or an explicit -1 selects
        // the placeholder banner.
        val bannerImage: Int = arguments?.getInt("voucher_warning_prompt_image_banner")
            .takeIf { it != -1 } ?: R.drawable.image_placeholder

        // A missing title or description leaves that text empty.
        val titleText = arguments?.getString("voucher_warning_prompt_title") ?: ""

        val descriptionText = arguments?.getString("voucher_warning_prompt_description") ?: ""

        // Unlike the title and description, the button label falls back to the action_okay string
        // resource instead of empty text.
        val primaryActionText = arguments?.getString("voucher_warning_prompt_primary_action_title")
            ?: getString(R.string.action_okay)

        binding.image.setImageResource(bannerImage)

        binding.title.text = titleText
        binding.description.text = descriptionText
        binding.primaryButton.text = primaryActionText
    }

}
