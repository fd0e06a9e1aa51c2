/*
 * Shows a one-button dialog for the card-linking flow, with texts and button behaviour chosen by
 * the "link_card_dialog_type" string argument. onCreateView reads that argument and the
 * "link_card_from_my_account" flag. setupViews then fills the texts from them, and setupListeners'
 * click handler switches on the same value. The button posts a true or false verification result
 * under LinkCardActivity.CARD_VERIFICATION_REQUEST_KEY and then leaves the dialog. The header
 * image always navigates to the payment-method destination.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.databinding.BaseDialogHeaderPizzaBinding
import ph.ixrabex.shakeysapp.databinding.DialogLinkCardBinding
import unnamed.BaseDialogFragment
import unnamed.EmptyViewModel

class LinkCardDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    private lateinit var binding: DialogLinkCardBinding
    private lateinit var baseDialogHeaderPizzaBinding: BaseDialogHeaderPizzaBinding

    /**
     * Holds one of "link_card_dialog_prompt", "link_card_dialog_fail" or
     * "link_card_dialog_success". A missing argument leaves it "", which matches no branch, so the
     * button does nothing and the layout's default texts stay.
     */
    private lateinit var dialogType: String
    private var fromMyAccount: Boolean = false

    override fun setupListeners(view: View) {
        binding.button.setOnClickListener{
            // dialogType is read when the button is clicked, not when the listener is set.
            when (dialogType)
            {
                "link_card_dialog_prompt" -> {
                    // Prompt and fail post the same false result and only pop back. The listener
                    // of the caller decides what a declined verification means.
                    setFragmentResult(LinkCardActivity.CARD_VERIFICATION_REQUEST_KEY, bundleOf(
                        LinkCardActivity.VERIFICATION_RESULT_KEY to false
                    ))

                    findNavController().navigateUp()
                }

                "link_card_dialog_fail" -> {
                    setFragmentResult(LinkCardActivity.CARD_VERIFICATION_REQUEST_KEY, bundleOf(
                        LinkCardActivity.VERIFICATION_RESULT_KEY to false
                    ))

                    findNavController().navigateUp()
                }

                "link_card_dialog_success" -> {
                    // Only the success type posts true. It then navigates forward instead of
                    // popping, to My Account when opened from there and otherwise to the
                    // payment-method screen.
                    setFragmentResult(LinkCardActivity.CARD_VERIFICATION_REQUEST_KEY, bundleOf(
                        LinkCardActivity.VERIFICATION_RESULT_KEY to true
                    ))
                    if (fromMyAccount) {
                        findNavController().navigate(R.id.action_dialog_link_card_to_myaccount)
                    } else {
                        findNavController().navigate(R.id.action_dialog_link_card_to_paymentMethod)
                    }
                }
            }
        }

        // Goes to the payment-method screen without posting any fragment result, whatever the
        // dialog type.
        baseDialogHeaderPizzaBinding.image.setOnClickListener {
            findNavController().navigate(R.id.action_dialog_link_card_to_paymentMethod)
        }
    }

    fun onPostCreate(view: View) {}


    override fun setupViews(view: View) {
        with(binding) {
            // dialogType is lateinit, so this must run after onCreateView assigns it, or it throws
            // UninitializedPropertyAccessException.
            when (dialogType) {
                "link_card_dialog_prompt" -> {
                    baseDialogHeaderPizzaBinding.image.visibility = View.VISIBLE
                    titleText.text = getString(R.string.link_card_dialog_prompt_title)
                    messageText.text = getString(R.string.link_card_dialog_prompt_message)
                    button.text = getString(R.string.link_card_dialog_prompt_button)
                }

                "link_card_dialog_fail" -> {
                    baseDialogHeaderPizzaBinding.image.visibility = View.VISIBLE
                    titleText.text = getString(R.string.link_card_dialog_fail_title)
                    messageText.text = getString(R.string.link_card_dialog_fail_message)
                    // The fail dialog reuses the prompt's button label.
                    button.text = getString(R.string.link_card_dialog_prompt_button)
                }

                "link_card_dialog_success" -> {
                    // The success branch leaves the header image visibility as the layout sets it,
                    // and both variants share the title.
                    if (fromMyAccount) {
                        titleText.text = getString(R.string.linked_card_dialog_success_title)
                        messageText.text = getString(R.string.linked_card_dialog_myaccount_message)
                        button.text = getString(R.string.linked_card_dialog_myaccount_button)
                    } else {
                        titleText.text = getString(R.string.linked_card_dialog_success_title)
                        messageText.text = getString(R.string.link_card_dialog_success_message)
                        button.text = getString(R.string.link_card_dialog_success_button)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DialogLinkCardBinding.inflate(inflater, container, false)
        // The header views are looked up inside the dialog's own inflated root.
        baseDialogHeaderPizzaBinding = BaseDialogHeaderPizzaBinding.bind(binding.root)

        dialogType = arguments?.getString("link_card_dialog_type") ?: ""
        // getBoolean returns false for an absent key, and the elvis operator covers null
        // arguments.
        fromMyAccount = arguments?.getBoolean("link_card_from_my_account") ?: false
        return binding.root
    }
}
