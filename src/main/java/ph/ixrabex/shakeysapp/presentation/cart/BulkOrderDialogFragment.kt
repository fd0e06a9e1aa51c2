/*
 * Shows a fixed-content dialog, reusing the error dialog layout, that suggests merging orders into
 * a bulk order. onCreateView assigns the binding, setupViews fills icon, title, message and button
 * text from resources without reading any arguments, and the button pops the back stack. Both
 * hooks read binding, so onCreateView must have run first.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import unnamed.EmptyViewModel
import androidx.navigation.fragment.findNavController
import unnamed.ErrorDialogBinding
import unnamed.HiltBulkOrderDialogFragment as BaseDialogFragment

/**
 * The base class is imported under an alias, so BaseDialogFragment here names the bulk-order base
 * type.
 */
class BulkOrderDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private val viewModel by viewModels<EmptyViewModel>()

    lateinit var binding: ErrorDialogBinding

    override fun setupListeners(view: View) {
        binding.button.setOnClickListener { findNavController().popBackStack() }
    }

    fun onViewCreatedHook(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class's returned view is discarded in favour of this binding's root.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ErrorDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun setupViews(view: View) {
        binding.icon.setImageResource(R.drawable.ic_multiple_orders)
        binding.title.text = getString(R.string.shall_we_merge)
        binding.message.text = getString(R.string.why_dont_you_bulk_order)
        binding.button.text = getString(R.string.yes_continue)
    }
}
