package ph.ixrabex.shakeysapp.presentation.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.ActionClickListener
import unnamed.ErrorDialogBinding
import unnamed.HiltBaseFragment

class BulkOrderDialogFragment : HiltBaseFragment<BaseViewModel>() {

    private val viewModel by viewModels<BaseViewModel>()

    lateinit var binding: ErrorDialogBinding

    override fun setupListeners(view: View) {
        binding.button.setOnClickListener(ActionClickListener(this, 5))
    }

    override fun onViewCreatedHook(view: View) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Reuses the same dialog layout as AddTimeDialogFragment.
        binding = ErrorDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Content is fixed and reads no arguments, unlike AddTimeDialogFragment.
     */
    override fun populateViews(view: View) {
        binding.icon.setImageResource(R.drawable.ic_multiple_orders)
        binding.title.text = getString(R.string.shall_we_merge)
        binding.message.text = getString(R.string.why_dont_you_bulk_order)
        binding.button.text = getString(R.string.yes_continue)
    }
}
