/*
 * Shows an error dialog for a discount or voucher, with its text and button label supplied by a
 * fragment-scoped CheckoutRedirectViewModel. The button's action depends on isRedirectToCart at
 * the moment of the click. binding is created in onCreateView and is used by setupViews and by the
 * observers, so using it earlier throws because it is lateinit.
 */
package ph.ixrabex.shakeysapp.presentation.cart.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ph.ixrabex.shakeysapp.R
import unnamed.CheckoutRedirectViewModel
import unnamed.DiscountErrorCallback
import unnamed.ErrorDialogBinding
import unnamed.EventObserver
import unnamed.HiltVoucherErrorDialogBase as BaseDialogFragment

class DiscountOrVoucherErrorDialogFragment : BaseDialogFragment<CheckoutRedirectViewModel>() {
    lateinit var binding: ErrorDialogBinding
    private val viewModel: CheckoutRedirectViewModel by viewModels()

    override fun setupViews(view: View) {
        loadData(view)
        // A null isRedirectToCart counts as not true and selects kind 1.
        binding.button.setOnClickListener {
            // Opened over the cart (is_redirect_to_cart false) the button leads to the voucher
            // list; otherwise it only pops this dialog. DiscountErrorCallback kind 1 navigates,
            // kind 2 pops.
            DiscountErrorCallback(this, if (viewModel.isRedirectToCart.value == true) 2 else 1).invoke(Unit)
        }
    }

    override fun observeViewModel(view: View) {
        // The message text is the message_key argument itself (DiscountErrorCallback kind 0).
        viewModel.messageKey.observe(viewLifecycleOwner, Observer { DiscountErrorCallback(this, 0).invoke(it) })
        // The event carries a string resource id, which is resolved here as the button label.
        viewModel.event.observe(viewLifecycleOwner, EventObserver {
            binding.button.text = getString(it)
        })
        viewModel.message.observe(viewLifecycleOwner, EventObserver {
            binding.message.setText(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is ignored, and the inflated binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun loadData(view: View) {}
}
