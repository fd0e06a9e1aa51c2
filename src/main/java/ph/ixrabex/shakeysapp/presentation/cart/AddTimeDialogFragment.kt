/*
 * Shows a dialog reusing the error dialog layout. It tells the user that preparation or delivery
 * time changed, or that a cancellation cannot be processed. onCreateView assigns the binding,
 * setupViews fills icon, title, message and button from the fragment arguments, and setupListeners
 * makes the button pop the back stack. Both hooks read binding, so onCreateView must have run
 * before either.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import androidx.navigation.fragment.findNavController
import unnamed.BaseDialogFragment
import unnamed.EmptyViewModel
import unnamed.ErrorDialogBinding

class AddTimeDialogFragment :
    BaseDialogFragment<EmptyViewModel>() {

    private val viewModel by viewModels<EmptyViewModel>()

    lateinit var binding: ErrorDialogBinding

    override fun setupListeners(view: View) {
        binding.button.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Not an override and has an empty body.
     */
    fun onViewCreatedHook(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class's returned view is discarded; this dialog's own binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ErrorDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun setupViews(view: View) {
        // Missing arguments become empty strings, and a missing type falls back to the store case.
        val additionalTime = arguments?.getString("additional_time") ?: ""
        val reason = arguments?.getString("reason") ?: ""
        val additionalTimeType = arguments?.getString("additional_time_type") ?: "store_add_time"

        // A type matching none of the three branches leaves the layout's default texts and icon
        // untouched.
        when (additionalTimeType) {
            "store_add_time" -> {
                // Set store add time dialog content
                binding.icon.setImageResource(R.drawable.ic_session_expired)
                binding.title.text = getString(R.string.update_preparation_time)
                
                // getBoolean gives false when the key is absent, so the single-order message is
                // the default. For example, additional_time "15", reason "traffic" and no flag
                // format add_time_message with ("15", "traffic").
                val message = if (arguments?.getBoolean("is_multiple_order") == true) {
                    getString(R.string.update_pt_reason, reason)
                } else {
                    getString(R.string.add_time_message, additionalTime, reason)
                }
                binding.message.text = message
                
                binding.button.text = getString(R.string.ok)
            }
            
            "store_and_pizza_add_time" -> {
                // Set both store and pizza add time dialog content
                binding.icon.setImageResource(R.drawable.ic_session_expired)
                binding.title.text = getString(R.string.update_delivery_time)
                
                val message = if (arguments?.getBoolean("is_multiple_order") == true) {
                    getString(R.string.update_pt_reason, reason)
                } else {
                    // The format arguments are reason then time, the reverse of the store-only
                    // message.
                    getString(R.string.add_time_message_2, reason, additionalTime)
                }
                binding.message.text = message
                
                binding.button.text = getString(R.string.ok)
            }
            
            "pizza_add_time" -> {
                // Set pizza add time dialog content
                binding.icon.setImageResource(R.drawable.ic_errored)
                binding.title.text = getString(R.string.cancellation_cannot_be_processed)
                // This branch uses only the time argument; the reason and the multiple-order flag
                // are ignored.
                binding.message.text = getString(R.string.cancel_order_reason, additionalTime)
                binding.button.text = getString(R.string.yes_continue)
            }
        }
    }
}
