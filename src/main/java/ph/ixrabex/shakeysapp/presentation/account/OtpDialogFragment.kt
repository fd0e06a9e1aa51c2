/*
 * Shows the one-time-code dialog for an OtpViewModel scoped to this fragment. onCreateView builds
 * the binding from the inflated layout; observeViewModel, setupViews and setupListeners all read
 * the lateinit bindings, so they must run only after onCreateView has returned a view. Changes in
 * view-model state go to numbered OtpDialogObserver cases, and user input goes to numbered
 * OtpDialogListener cases. For the two mobile-number purposes, an SMS Retriever receiver fills in
 * the code; it is registered in setupViews and unregistered in onDestroyView under the same
 * purpose test. showLoading, showError and resetSubmitButton switch the submit button between its
 * busy and ready states.
 */
package ph.ixrabex.shakeysapp.presentation.account

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.mukeshsolanki.OtpView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel as SharedViewModel
import ph.ixrabex.shakeysapp.presentation.services.SMSBroadcastReceiver
import unnamed.HiltOtpDialogBase
import unnamed.OtpDialogListener
import unnamed.OtpDialogObserver
import unnamed.OtpResendTimer
import unnamed.DialogBaseHeaderBinding
import unnamed.DialogOtpBinding
import unnamed.EventObserver
import unnamed.ViewBindingErrors
import unnamed.AppUtils.isNetworkAvailable
import androidx.viewbinding.ViewBindings

class OtpDialogFragment : HiltOtpDialogBase<OtpViewModel>() {

    @get:JvmName("viewModelInstance") private val viewModel by viewModels<OtpViewModel>()
    /**
     * Holds the Lazy itself rather than delegating to it, so callers read .value, and the
     * activity-scoped instance is created only on the first read.
     */
    @JvmField val sharedViewModel = activityViewModels<SharedViewModel>()

    override fun getViewModel(): OtpViewModel = viewModel

    lateinit var binding: DialogOtpBinding
    lateinit var baseDialogHeaderBinding: DialogBaseHeaderBinding

    /**
     * Lazy, so the same receiver instance is both registered in setupViews and unregistered in
     * onDestroyView.
     */
    private val smsReceiver by lazy { SMSBroadcastReceiver() }

    /** The resend countdown (started when a code is sent). */
    @JvmField val backCallback = OtpResendTimer(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.dialog_otp, container, false)
        // Id of the child view currently looked up, reported when it is missing
        var missingId = R.id.btn_submit
        // Each lookup that succeeds moves missingId on to the next id. If btn_submit and otp_view
        // are found but tv_description is not, the error below names tv_description.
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
                            // tv_subtitle must be present, but it is not kept in the binding.
                            if ((ViewBindings.findChildViewById<View>(rootView, R.id.tv_subtitle) as TextView?) != null) {
                                missingId = R.id.tv_title
                                val titleText =
                                    ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as TextView?
                                if (titleText != null) {
                                    // The layout root must be a CardView, or this cast throws. The
                                    // header binding is then bound from that same root.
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
        // The message carries the resource name of the first required id that was not found.
        ViewBindingErrors.throwMissingView(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        // Reached only if throwMissingView returns normally.
        return null
    }


    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again for a new view.
     */
    override fun observeViewModel(view: View) {
        // Each state goes to the OtpDialogObserver case whose value type it carries.
        viewModel.isInputValidState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 0).invoke(it) })
        viewModel.requestOtpState.observe(viewLifecycleOwner, EventObserver<Any?> { OtpDialogObserver(this, 1).invoke(it) })
        viewModel.activateAccountState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 2).invoke(it) })
        viewModel.verifyOtpState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 3).invoke(it) })
        // Only String values are forwarded; any other value is dropped.
        viewModel.mobileUpdateState.observe(viewLifecycleOwner, Observer<Any?> { if (it is String) OtpDialogObserver(this, 4).invoke(it) })
        viewModel.fullNameUpdateState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 5).invoke(it) })
        viewModel.passwordUpdateState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 8).invoke(it) })
        viewModel.superCardVerifyState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 9).invoke(it) })
        viewModel.accountDeletionState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 10).invoke(it) })
        viewModel.otpPurposeArg.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 11).invoke(it) })
        viewModel.errorMessageIdState.observe(viewLifecycleOwner, Observer<Any?> { OtpDialogObserver(this, 12).invoke(it) })
    }

    override fun setupViews(view: View) {

        binding.otpView.setHint(getString(R.string.common_placeholder_code))
        binding.otpView.setHintTextColor(
            requireContext().getColor(
                R.color.digits_placeholder_color
            )
        )

        val widthDeviceScreen = binding.otpView.resources.displayMetrics.widthPixels
        val padding = 0.75
        // Digits share 85% of the screen width, and each one gets 75% of its share. For example,
        // on a 1080 px screen with 6 items: 0.85·1080 = 918, 918/6 = 153 (integer division happens
        // first), 153·0.75 = 114.75, which becomes 114 px.
        val otpViewWidthPercent = (0.85 * widthDeviceScreen).toInt()
        binding.otpView.setItemWidth(
            (otpViewWidthPercent / binding.otpView.itemCount * padding).toInt()
        )

        // Automatic code reading is set up only for these two purposes; onDestroyView repeats the
        // same test so that it unregisters only a receiver that was registered.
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
            // Requires SmsRetriever.SEND_PERMISSION from the sender and is exported, because the
            // broadcast comes from outside this app.
            ContextCompat.registerReceiver(
                requireContext(),
                smsReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )

            // A retrieved code is written straight into the OTP field, the same as typed text.
            smsReceiver.otpCallback = {
                binding.otpView.setText(it)
            }
        }
    }


    override fun setupListeners(view: View) {
        binding.otpView.setOtpCompletionListener(OtpDialogListener(17, this, binding))
        binding.otpView.addTextChangedListener(OtpDialogListener(0, this, binding))
        binding.resendOtpButton.setOnClickListener(OtpDialogClickListener(this))
        binding.submitButton.setOnClickListener(OtpDialogListener(16, this, binding))
        baseDialogHeaderBinding.closeImage.setOnClickListener(OtpDialogListener(4, this, binding))
    }

    /**
     * The unregister call uses the same purpose test as the registration and runs before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        if (viewModel.otpPurposeState.value == "verify_mobile_number_update_purpose"
            || viewModel.otpPurposeState.value == "verify_current_mobile_purpose"
        ) {
            activity?.unregisterReceiver(smsReceiver)
        }
        super.onDestroyView()
    }

    /**
     * Only verify_mobile_number_update_purpose gets the confirm label; every other purpose,
     * including verify_current_mobile_purpose, gets the default label.
     */
    fun getSubmitButtonText(): String {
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

    /**
     * The offline check the code's submit, completion and resend run first (written from those
     * callers; it exists nowhere else): true when no network is up, and then, with [showError],
     * the "No Internet Connection" toast the app's other offline taps show. Nothing is sent then.
     */
    fun isOfflineErrorContext(showError: Boolean): Boolean {
        if (requireContext().isNetworkAvailable()) return false
        if (showError) {
            Toast.makeText(requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    /**
     * Undoes showLoading by re-enabling the button and restoring its label, then shows the
     * message. Nothing in this class hides the message again.
     */
    fun showError(error: String) {
        binding.submitButton.isEnabled = true
        binding.submitButton.text = getSubmitButtonText()

        binding.otpErrorMessage.visibility = View.VISIBLE
        binding.otpErrorMessage.text = error
    }


    /**
     * Disables the button so it cannot be pressed again while a request runs, and shows the
     * loading label in place of the purpose label.
     */
    fun showLoading() {
        binding.submitButton.isEnabled = false
        binding.submitButton.text = getString(
            R.string.otp_button_loading_text
        )
    }

    /**
     * Does the same as showError but leaves the error message as it is.
     */
    fun resetSubmitButton() {
        binding.submitButton.isEnabled = true
        binding.submitButton.text = getSubmitButtonText()
    }

}
