package ph.ixrabex.shakeysapp.presentation.cart.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import unnamed.CheckoutRedirectViewModel
import unnamed.ErrorDialogBinding
import unnamed.EventObserver
import unnamed.BaseDialogFragment

class DiscountOrVoucherErrorDialogFragment : BaseDialogFragment<CheckoutRedirectViewModel>() {
    private lateinit var binding: ErrorDialogBinding
    private val viewModel: CheckoutRedirectViewModel by viewModels()

    override fun setupViews(view: View) {
        loadData(view)
        binding.button.setOnClickListener {
            // The result is set before the pop so the listener for REQUEST_KEY receives
            // BACK_TO_CART.
            setFragmentResult(
                REQUEST_KEY, Bundle().apply
                {
                    putParcelable(
                        BUNDLE_ACTION,
                        Action.BACK_TO_CART
                    )
                }
            )
            // Inclusive pop: cartRoot itself is removed along with everything above it.
            findNavController().popBackStack(R.id.cartRoot, true)
        }
    }

    override fun observeViewModel(view: View) {
        viewModel.messageKey.observe(viewLifecycleOwner, EventObserver {
            binding.header.text = getString(
                when(it){
                    // The discount title comes from the domain module's R. Any other mode falls
                    // back to it.
                    CheckoutErrorMode.DISCOUNT ->  ph.ixrabex.shakeysapp.domain.R.string.label_dialog_discount_error_title
                    CheckoutErrorMode.VOUCHER -> R.string.label_dialog_voucher_error_title
                    else -> ph.ixrabex.shakeysapp.domain.R.string.label_dialog_discount_error_title
                }
            )
        })
        viewModel.event.observe(viewLifecycleOwner, {
            it.consume {
                binding.button.text = getString(it.label)
            }
        })
        viewModel.message.observe(viewLifecycleOwner, {
            it.consume {
                binding.message.text = it
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is only assigned here, so initViews and observeViewModel must not run before
        // onCreateView.
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun loadData(view: View) {}
}
