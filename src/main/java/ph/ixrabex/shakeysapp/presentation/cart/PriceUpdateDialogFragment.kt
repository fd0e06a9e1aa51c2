/*
 * Shows a fixed price-updated message on the shared error dialog layout, with one button whose
 * click goes to ScreenButtonClick. onCreateView inflates the binding that setupViews and
 * setupListeners write to. The view model is declared, but nothing here observes it.
 */
package ph.ixrabex.shakeysapp.presentation.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import androidx.navigation.fragment.findNavController
import unnamed.HiltPriceUpdateDialogFragment as BaseDialogFragment
import unnamed.FragmentNavUtils
import unnamed.EmptyViewModel
import unnamed.ScreenButtonClick
import unnamed.ErrorDialogBinding

class PriceUpdateDialogFragment : BaseDialogFragment<EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ErrorDialogBinding

    override fun setupListeners(view: View) {
        binding.primaryButton.setOnClickListener {
            // ViewClickDispatcher case 11: refresh_cart is set before the pop, so the cart underneath
            // reloads with the new prices.
            ScreenButtonClick(this, 11).onClick(it)
        }
    }

    override fun observeViewModel(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view returned by super is discarded; the dialog shows the binding's root instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ErrorDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews(view: View) {

        // All three texts come from string resources, so this dialog reads no arguments.
        binding.title.text = getString(R.string.title_description_price_updated)
        binding.description.text = getString(R.string.problem_when_processing_description_price_updated)
        binding.primaryButton.text = getString(R.string.action_okay)
    }

}
