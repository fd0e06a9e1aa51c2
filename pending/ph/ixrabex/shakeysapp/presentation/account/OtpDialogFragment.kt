package ph.ixrabex.shakeysapp.presentation.account

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mukeshsolanki.OtpView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.SharedViewModel
import ph.ixrabex.shakeysapp.presentation.services.SMSBroadcastReceiver
import unnamed.BaseDialogFragment
import unnamed.DialogBaseHeaderBinding
import unnamed.DialogOtpBinding
import unnamed.EventObserver
import unnamed.ViewBindingErrors
import unnamed.applyFrameColor
import unnamed.registerReceiverCompat
import androidx.viewbinding.ViewBindings

class OtpDialogFragment : BaseDialogFragment<OtpViewModel>() {

    private val viewModel by viewModels<OtpViewModel>()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    lateinit var binding: DialogOtpBinding
    lateinit var baseDialogHeaderBinding: DialogBaseHeaderBinding

    private val smsReceiver by lazy { SMSBroadcastReceiver() }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When verification was skipped, the press is still consumed, so back does nothing;
            // otherwise it dismisses like the close button.
            if (viewModel.isSkippedVerification.value != true) {
                isDismissTracking = true
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.dialog_otp, container, false)
        // Id of the child view currently looked up, reported when it is missing
        var missingId = R.id.btn_submit
        val submitButton = ViewBindings.findChildViewById<View>(rootView, R.id.btn_submit) as Button?
        if (submitButton != null) {
            missingId = R.id.otp_view
            val otpView = ViewBindings.findChildViewById<View>(rootView, R.id.otp_view) as OtpView?
            if (otpView != null) {
                missingId = R.id.tv_description
                val descriptionText =
                    ViewBindings.findChildViewById<View>(rootView, R.id.tv_description) as TextView?
                if (descriptionText != null) {
                    missingId = R.id.tv_error_message
                    val otpErrorMessage =
                        ViewBindings.findChildViewById<View>(rootView, R.id.tv_error_message) as TextView?
                    if (otpErrorMessage != null) {
                        missingId = R.id.tv_resend_otp
                        val resendOtpButton =
                            ViewBindings.findChildViewById<View>(rootView, R.id.tv_resend_otp) as TextView?
                        if (resendOtpButton != null) {
                            missingId = R.id.tv_subtitle
                            // tv_subtitle must be present for the layout to be accepted, though it
                            // is not kept in the binding.
                            if ((ViewBindings.findChildViewById<View>(rootView, R.id.tv_subtitle) as TextView?) != null) {
                                missingId = R.id.tv_title
                                val titleText =
                                    ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as TextView?
                                if (titleText != null) {
                                    // The layout root must be a CardView, or this cast throws.
                                    val cardView = rootView as CardView
                                    binding = DialogOtpBinding(cardView, titleText, descriptionText, otpView,
                                        otpErrorMessage, resendOtpButton, submitButton)
                                    baseDialogHeaderBinding = DialogBaseHeaderBinding.bind(cardView)
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        ViewBindingErrors.throwMissingView(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        return null
    }


    override fun observeViewModel(view: View) {
        sharedViewModel.orderMode.observe(this, Observer { })

        viewModel.endingMobileNumberState.observe(
            viewLifecycleOwner,
            Observer { }
        )

        viewModel.otpPurposeState.observe(viewLifecycleOwner, Observer { purposeArg ->
            purposeArg?.let {
                // A null purpose is ignored; only the two mobile purposes switch to the
                // full-screen background.
                if (purposeArg == VERIFY_MOBILE_NUMBER_UPDATE_PURPOSE
                    || purposeArg == VERIFY_CURRENT_MOBILE_PURPOSE
                ) {
                    setFullScreenOffsetBackground()
                }
            }
        })

        viewModel.errorMessageIdState.observe(
            viewLifecycleOwner,
            Observer { result ->
                showError(getString(result))
            }
        )

        // Any change, valid or not, re-enables the submit button and restores its label.
        viewModel.isInputValidState.observe(
            viewLifecycleOwner,
            Observer { result ->
                resetSubmitButton()
            }
        )

        viewModel.requestOtpState.observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is UiState.Loading -> {
                    isLoading()
                }
                is UiState.Success -> {
                    isLoading()
                }
                is UiState.Failure -> {
                    // Failure is mapped from its error code to a message and shown as a bottom
                    // snackbar.
                    hideLoading()
                    val errorMsg =
                        AccountErrorHandler().getErrorMessage(result.errorCode)
                    showSnackbarOnBottom(errorMsg)
                }
            }
        })

        viewModel.activateAccountState.observe(viewLifecycleOwner, Observer { result ->
        })

        viewModel.verifyOtpState.observe(viewLifecycleOwner, Observer { result ->

            when (result) {
                is OtpViewModel.VerifyOtpResult.Success -> {

                    // A skipped verification publishes the mobile number and Verified status to
                    // the shared model instead of clearing the loading state.
                    if (viewModel.isSkippedVerification.value == true) {
                        sharedViewModel.mobile.value = viewModel.mobile.value
                        sharedViewModel.phoneNumberVerifyState.value =
                            VerifyStatus.Verified.name
                    } else {
                        hideLoading()
                    }
                    val authCode = result.authCode
                    // A number update keeps the verified number and auth code for the account
                    // screen; the current-mobile case keeps only the code and stays here. Other
                    // purposes do nothing more.
                    if (viewModel.purpose == VERIFY_MOBILE_NUMBER_UPDATE_PURPOSE) {
                        sharedViewModel.lastVerifiedMobile = viewModel.mobile.value
                        sharedViewModel.mobileNumberVerifyAuthCode = authCode
                        redirectToAccountScreen()
                        return@Observer
                    }
                    if (viewModel.purpose == VERIFY_CURRENT_MOBILE_PURPOSE) {
                        sharedViewModel.currentMobileVerifyAuthCode = authCode
                        return@Observer
                    }

                }
                is OtpViewModel.VerifyOtpResult.Error -> {
                    if (viewModel.isSkippedVerification.value == true) {
                        sharedViewModel.mobile.value = viewModel.mobile.value
                        sharedViewModel.phoneNumberVerifyAction()
                    } else {
                        hideLoading()
                    }

                    // Mobile-verification purposes show the error inline so the user can retry;
                    // every other purpose leaves for the failure screen.
                    if (viewModel.purpose == VERIFY_MOBILE_NUMBER_UPDATE_PURPOSE
                        || viewModel.purpose == VERIFY_CURRENT_MOBILE_PURPOSE
                    ) {
                        val errorMsg =
                            AuthenticationErrorHandler().getErrorMessage(result.errorCode)
                        showError(errorMsg)
                    } else {
                        navigateToVerifyOtpFailScreen(result.errorCode)
                    }
                }
            }
        })

        viewModel.mobileUpdateState.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is OtpViewModel.MobileUpdateResult.Success -> {
                    if (sharedViewModel.isOrderMode()) {
                        sharedViewModel.placeMobileUpdateAfterCheckoutAuth()
                    }
                }
                is OtpViewModel.MobileUpdateResult.Error -> {
                    sharedViewModel.phoneNumberVerifyAction()
                }
            }
        })

        viewModel.passwordUpdateState.observe(viewLifecycleOwner, Observer { result ->

            when (result) {
                is OtpViewModel.PasswordUpdateResult.Success -> {
                    redirectToAccountScreen()
                }
                is OtpViewModel.PasswordUpdateResult.Error -> {
                    sharedViewModel.phoneNumberVerifyAction()
                }
            }
        })

        viewModel.fullnameUpdateState.observe(viewLifecycleOwner, Observer { result ->

            when (result) {
                is OtpViewModel.FullNameUpdateResult.Success -> {
                    if (sharedViewModel.isOrderMode()) {
                        sharedViewModel.placeUpdateFullNameAfterCheckoutAuth()
                    }

                }
                is OtpViewModel.FullNameUpdateResult.Error -> {
                    sharedViewModel.phoneNumberVerifyAction()
                }
            }
        })

        viewModel.superCardVerifyState.observe(viewLifecycleOwner, Observer { result ->

            when (result) {
                is SuperCardViewModel.SuperCardOtpResult.Success -> {
                    navigateToSuccessRegisterDigitalScreen()
                }
                is SuperCardViewModel.SuperCardOtpResult.Error -> {
                    if (viewModel.purpose == VERIFY_MOBILE_NUMBER_UPDATE_PURPOSE
                        || viewModel.purpose == VERIFY_CURRENT_MOBILE_PURPOSE
                    ) {
                        val errorMsg =
                            AuthenticationErrorHandler().getErrorMessage(result.errorCode)
                        showError(errorMsg)
                    } else {
                        // An unverified mobile goes to the OTP failure screen; any other card
                        // error goes to the card error screen.
                        if (result.errorCode == ErrorCode.SUPER_CARD_MOBILE_UNVERIFIED.rawValue) {
                            navigateToVerifyOtpFailScreen(result.errorCode)
                        } else {
                            navigateToSuperCardErrorScreen(result.errorCode)
                        }
                    }
                }
            }
        })

        viewModel.accountDeletionState.observe(viewLifecycleOwner, Observer { result ->

            when (result) {
                is OtpViewModel.AccountDeletionResult.Success -> {
                    // Pops back to and including any existing login_dest before navigating there,
                    // so a single fresh login screen is left on the stack.
                    val navOptions =
                        NavOptions.Builder().setPopUpTo(R.id.login_dest, true)
                            .build()
                    findNavController().navigate(
                        R.id.login_dest,
                        null,
                        navOptions
                    )
                    val successMsg = getString(R.string.common_account_deleted)
                    showToast(successMsg)
                }
                is OtpViewModel.AccountDeletionResult.Error -> {
                    sharedViewModel.phoneNumberVerifyAction()
                }
            }
        })
    }

    override fun setupViews(view: View) {

        binding.otpView.applyFrameColor(requireActivity())
        binding.otpView.setHint(getString(R.string.common_placeholder_code))
        binding.otpView.setHintTextColor(
            requireContext().getColor(
                R.color.digits_placeholder_color
            )
        )

        val widthDeviceScreen = binding.otpView.resources.displayMetrics.widthPixels
        val padding = 0.75
        val otpViewWidthPercent = (0.85 * widthDeviceScreen).toInt()
        // The division is on Ints before scaling. With a 1080 px screen and 6 items: 0.85 × 1080 =
        // 918, 918 / 6 = 153, 153 × 0.75 = 114.75, so each item is 114 px wide.
        binding.otpView.setItemWidth(
            (otpViewWidthPercent / binding.otpView.itemCount * padding).toInt()
        )

        // These string literals must match the purpose values the other checks use, and this same
        // test gates unregistering in onDestroyView; if the two disagree, the receiver leaks or an
        // unregistered one is removed, which throws.
        if (viewModel.otpPurposeState.value == "verify_mobile_number_update_purpose"
            || viewModel.otpPurposeState.value == "verify_current_mobile_purpose"
        ) {
            val client = SmsRetriever.getClient(requireContext())
            val task = client.startSmsRetriever()
            task.addOnSuccessListener {
                // Successfully started retriever, expect broadcast intent
            }
            task.addOnFailureListener {
                // Failed to start retriever
            }
            requireContext().registerReceiverCompat(
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )

            // The retrieved code fills the field, which fires the completion listener once all
            // items are set.
            smsReceiver.otpCallback = {
                binding.otpView.setText(it)
            }
        }
    }


    override fun setupListeners(view: View) {

        binding.otpView.setOtpCompletionListener { validCode ->
            if (isOfflineErrorContext(true)) return@setOtpCompletionListener
            // Current-mobile verification skips the loading state and passes the code directly;
            // this branch mirrors the submit button's.
            if (viewModel.otpPurposeState.value == VERIFY_CURRENT_MOBILE_PURPOSE) {
                viewModel.otp.value = binding.otpView.text.toString()
                val otp = viewModel.otp.value.nullSafe()
                setSectionEditFinished()
                viewModel.verifyOtpVerifyCurrentMobile(otp)
                return@setOtpCompletionListener
            }
            showLoading()
            // The typed code is stored before verifyOtp(), which takes no code argument.
            viewModel.otp.value = binding.otpView.text.toString()
            viewModel.verifyOtp()
        }

        binding.otpView.addTextChangedListener(afterTextChanged = { _ ->
            viewModel.otp.value = binding.otpView.text.toString()
            viewModel.validateOtp()
        })

        binding.resendOtpButton.setOnClickListener {
            // Nothing is sent when the offline check reports true.
            if (isOfflineErrorContext(true)) return@setOnClickListener
            // Clearing the field also runs the text watcher, so validateOtp sees an empty code
            // before the new request.
            binding.otpView.setText("")
            viewModel.requestOtp(true)
        }
        binding.submitButton.setOnClickListener {
            if (isOfflineErrorContext(true)) return@setOnClickListener
            if (viewModel.otpPurposeState.value == VERIFY_CURRENT_MOBILE_PURPOSE) {
                viewModel.otp.value = binding.otpView.text.toString()
                val otp = viewModel.otp.value.nullSafe()
                setSectionEditFinished()
                viewModel.verifyOtpVerifyCurrentMobile(otp)
                return@setOnClickListener
            }
            showLoading()
            viewModel.otp.value = binding.otpView.text.toString()
            viewModel.verifyOtp()
        }

        baseDialogHeaderBinding.closeImage.setOnClickListener {
            isDismissTracking = true
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Unregisters only when setupOtpView registered; keep this condition identical to the one
        // there.
        if (viewModel.otpPurposeState.value == "verify_mobile_number_update_purpose"
            || viewModel.otpPurposeState.value == "verify_current_mobile_purpose"
        ) {
            activity?.unregisterReceiver(smsReceiver)
        }
        super.onDestroyView()
    }

    private fun getSubmitButtonText(): String {
        // Only the number-update purpose uses the confirm label.
        return if (viewModel.otpPurposeState.value == "verify_mobile_number_update_purpose") {
            getString(
                R.string.otp_button_confirm_text
            )
        } else {
            getString(
                R.string.otp_button_text
            )
        }
    }

    private fun showError(error: String) {
        // Undoes showLoading, so the user can submit again after an error.
        binding.submitButton.isEnabled = true
        binding.submitButton.text = getSubmitButtonText()

        binding.otpErrorMessage.visibility = View.VISIBLE
        binding.otpErrorMessage.text = error
    }


    private fun showLoading() {
        binding.submitButton.isEnabled = false
        binding.submitButton.text = getString(
            R.string.otp_button_loading_text
        )
    }

    private fun resetSubmitButton() {
        binding.submitButton.isEnabled = true
        binding.submitButton.text = getSubmitButtonText()
    }

}
