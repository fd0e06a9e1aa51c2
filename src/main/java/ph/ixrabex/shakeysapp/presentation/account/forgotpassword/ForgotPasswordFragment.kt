/*
 * Lets the user enter an email, request a password-reset code, and then move on to the code-entry
 * screen. Typing pushes text to ForgotPasswordViewModel, whose uiState turns the request button on
 * or off. Errors show on the email field. The flow runs in order: tap, then success, then a
 * success dialog keyed "forgotpass", then that dialog's result, then navigation to the OTP screen
 * with "reset_password" and the email. The two flags below make each step act only once per tap.
 */
package ph.ixrabex.shakeysapp.presentation.account.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.NavGraphDirections
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import unnamed.ErrorState
import unnamed.FragmentForgotPasswordBinding
import unnamed.HiltForgotPasswordFragment
import unnamed.getNavigationResult
import unnamed.ToolbarAccountBinding
import unnamed.ViewBindingErrors

class ForgotPasswordFragment : HiltForgotPasswordFragment<ForgotPasswordViewModel>() {

    @get:JvmName("viewModelInstance")

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun getViewModel() = viewModel
    private val mainViewModel: MainViewModel by activityViewModels()

    private lateinit var binding: FragmentForgotPasswordBinding
    private lateinit var toolbarAccount: ToolbarAccountBinding

    // Set when the user taps the request button; a success delivered without it is a replay.
    private var otpRequested = false
    // Set while the success dialog is showing; a dialog result delivered without it is a replay.
    private var awaitingSuccessDialog = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The layout is inflated by numeric id and bound by hand instead of through a generated
        // inflate call.
        val view = inflater.inflate(2131624101, container, false)
        // Id of the first required view that could not be found
        var missingId = 2131427959
        // Each lookup is tried only after the one before it succeeds, and missingId moves forward
        // first. If the button is found but the edit text is not, the error names the edit text's
        // id.
        val button = ViewBindings.findChildViewById<Button>(view, 2131427959)
        if (button != null) {
            missingId = 2131428218
            val editText = ViewBindings.findChildViewById<ShakeysEditText>(view, 2131428218)
            if (editText != null) {
                missingId = 2131429403
                if (ViewBindings.findChildViewById<TextView>(view, 2131429403) != null) {
                    missingId = 2131429569
                    if (ViewBindings.findChildViewById<TextView>(view, 2131429569) != null) {
                        // The two TextViews are only checked to exist; the binding keeps the root,
                        // the button and the edit text.
                        val layout = view as LinearLayout
                        binding = FragmentForgotPasswordBinding(layout, button, editText)
                        // The toolbar binding is taken from the same root view, so its views must
                        // live inside this layout.
                        toolbarAccount = ToolbarAccountBinding.bind(layout)
                        return binding.root as LinearLayout
                    }
                }
            }
        }
        // The null return is reached only if this call returns instead of throwing.
        ViewBindingErrors.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupViews(view: View) {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbarAccount.toolbar.setupWithNavController(navController, appBarConfiguration)
        // The back icon is set after setupWithNavController so that it replaces any icon that call
        // puts on the toolbar.
        toolbarAccount.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    override fun setupListeners(view: View) {
        // Each edit sends the whole text to the view model. The changed uiState then re-runs the
        // observer that enables the button.
        binding.secondary.editText!!.doAfterTextChanged { text ->
            viewModel.onUserInputChanged(text.toString(), binding.secondary.editText!!.id)
        }
        binding.tertiary.setOnClickListener {
            // The flag is set before the request starts so that it is already true when the
            // success value arrives.
            otpRequested = true
            viewModel.requestOtp(binding.secondary.editText!!.text.toString())
        }

        toolbarAccount.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun observeViewModel(view: View) {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.apply {
                // The button is enabled only while the email is non-empty and no request is
                // loading.
                tertiary.isEnabled = state.isEnabled
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            // The code request's error (GenericErrorHandler) shows on the email field.
            if (state is ErrorState && !state.error.message.isNullOrEmpty()) {
                binding.secondary.setErrorMessage(state.error.message)
            }
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }

        viewModel.successState.observe(viewLifecycleOwner) {
            if (!otpRequested) return@observe
            otpRequested = false
            awaitingSuccessDialog = true
            // Clears an error left from an earlier failed request before the dialog opens.
            binding.secondary.setErrorMessage(null)
            // The key "forgotpass" passed here is the key the result observer below listens on.
            findNavController().navigate(R.id.successDialogFragment, bundleOf("success_description" to "Please check your email for the 6-digit code.",
                "success_primary_action_title" to getString(R.string.ok), "success_primary_action_key" to "forgotpass"))
        }
        // If no result holder is returned, no observer is attached and the OTP screen is never
        // opened from here.
        getNavigationResult<Boolean>("forgotpass")?.observe(viewLifecycleOwner) {
                if (!awaitingSuccessDialog) return@observe
                awaitingSuccessDialog = false
                // The navigation is posted so it runs after this result callback returns. The
                // email is read from the field at that moment.
                view.post { findNavController().navigate(NavGraphDirections.openOtpFragment("reset_password", binding.secondary.editText!!.text.toString())) }
        }
    }
}
