/*
 * Dialog that requests a one-time code for SuperCard verification and hands over to the OTP screen
 * once the code is sent. onCreateView inflates the layout and binds the header from the same root.
 * Both bindings are lateinit, so setupViews and setupListeners may only run after onCreateView. A
 * request click goes through RequestOtpClickListener, and observeViewModel reacts to the view
 * model's state: OtpRequested opens the OTP screen, and ErrorState shows the error.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.NavGraphDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.supercard.showError
import ph.ixrabex.shakeysapp.presentation.supercard.registration.updatemobile.UpdateScMobileViewModel as CartViewModel
import unnamed.FragmentSuperCardV2RequestOtpBinding
import unnamed.HeaderSuperCardV2Binding
import unnamed.ErrorState
import unnamed.HiltUpdateSCMobileDialogFragment
import unnamed.OtpRequested

@AndroidEntryPoint
class UpdateSCMobileDialogFragment : HiltUpdateSCMobileDialogFragment<CartViewModel>() {

    private val viewModel: CartViewModel by viewModels()
    /**
     * activityViewModels scopes this one to the host activity, so other fragments of that activity
     * share it, unlike the fragment-scoped viewModel above.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentSuperCardV2RequestOtpBinding

    override fun getViewModel(): BaseViewModel = viewModel
    private lateinit var baseDialogHeaderPizzaBinding: HeaderSuperCardV2Binding

    override fun setupViews(view: View) {
        baseDialogHeaderPizzaBinding.closeImage.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSuperCardV2RequestOtpBinding.inflate(inflater, container, false)
        // The header views are looked up in the same inflated layout, not in a separate one.
        baseDialogHeaderPizzaBinding = HeaderSuperCardV2Binding.bind(binding.root)
        return binding.root
    }

    override fun setupListeners(view: View) {
        baseDialogHeaderPizzaBinding.closeImage.setOnClickListener { dialog?.dismiss() }
        binding.requestOtpButton.setOnClickListener(RequestOtpClickListener(this))
        // Unlike the close icon, which dismisses, cancel also runs the dialog's cancel listener
        // before dismissing.
        binding.cancelButton.setOnClickListener { dialog?.cancel() }
    }

    override fun observeViewModel(view: View) = with(viewModel) {
        with(sharedViewModel) {
            cartState.observe(viewLifecycleOwner) { }
        }
        event.observe(viewLifecycleOwner) { }
        state.observe(viewLifecycleOwner) {
            // The code was sent to the user's email: the code dialog takes this one's place, so its
            // result (success_verifying_otp) reaches the card tab.
            if (it == OtpRequested) {
                // Email and mobile come from the event's current value and are passed as null if
                // no event was posted; setPopUpTo with inclusive true removes this dialog from the
                // back stack as the OTP screen opens.
                findNavController().navigate(NavGraphDirections.openOtpFragment("supercard_verification", event.value?.email, event.value?.mobileNumberWithoutCode),
                    NavOptions.Builder().setPopUpTo(R.id.updateSCMobileDialogFragment, true).build())
            } else if (it is ErrorState) {
                showError(it.error.message, it.error)
            }
        }
    }

}
