/*
 * Shows a cashback voucher in a dialog, where the view model's title and description LiveData are
 * rendered as HTML into the bound text views and the action button dismisses the dialog. The
 * binding is created in onCreateView and read by the listener and observer setup, so those must
 * run after the view is inflated.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.cashback

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogCashBackVoucherBinding
import unnamed.CashBackVoucherViewModel
import unnamed.BaseDialogFragment

@AndroidEntryPoint
class CashBackVoucherDialogFragment :
    BaseDialogFragment<CashBackVoucherViewModel>() {

    private val viewModel: CashBackVoucherViewModel by viewModels()
    private lateinit var binding: DialogCashBackVoucherBinding
    override fun setupListeners(view: View) {
        binding.actionButton.setOnClickListener {

            dismiss()
        }
    }

    override fun setupViews(view: View) {

    }

    override fun observeViewModel(view: View) {
        // A null title or description is skipped, so the view keeps whatever text it already had.
        viewModel.eventVoucherTitle.observe(viewLifecycleOwner) { title ->
            title?.let {
                binding.voucherTitle.text = Html.fromHtml(title)
            }
        }
        viewModel.eventVoucherDescription.observe(viewLifecycleOwner) { description ->
            description?.let {
                binding.voucherDescription.text = Html.fromHtml(description)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root is not attached to container here, because it is returned to the dialog, which
        // places it itself.
        binding = DialogCashBackVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }
}
