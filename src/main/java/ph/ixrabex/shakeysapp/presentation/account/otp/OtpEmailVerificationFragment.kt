/*
 * Runs the screen where the user types the code sent to their email, binding the layout by hand
 * and wiring it to OtpEmailVerificationViewModel. onCreateView inflates and binds the views once
 * and keeps that binding for later view recreations. setupViews attaches input and click handlers,
 * observeViewModel routes each LiveData stream to OtpVerificationObserver, and setupListeners sets
 * up the toolbar and sizes the code boxes. All three read binding with !!, so they need
 * onCreateView to have bound it first.
 */
package ph.ixrabex.shakeysapp.presentation.account.otp

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.mukeshsolanki.OtpView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.AppUtils
import unnamed.OtpEmailResendTimer as BackPressHandler
import unnamed.setSoftInputAdjustPan
import unnamed.FragmentOtpEmailVerificationBinding
import unnamed.FragmentEditorActionListener
import unnamed.HiltOtpEmailVerificationFragment
import unnamed.OtpEmailCompletionListener as MultiTaskHandler
import unnamed.OtpVerificationObserver
import unnamed.EventWrapper
import unnamed.OtpEmailTextWatcher as SwitchingTextWatcher
import unnamed.ToolbarAccountBinding
import unnamed.ViewBindingErrors
import unnamed.OtpEmailClickListener as ViewClickDispatcher
import unnamed.ViewFinder

class OtpEmailVerificationFragment() : HiltOtpEmailVerificationFragment() {
  /**
   * Nothing here clears this field, so a recreated view reuses the same view objects.
   */
  @JvmField var binding: FragmentOtpEmailVerificationBinding? = null

  lateinit var toolbarAccountBinding: ToolbarAccountBinding

  val viewModel: OtpEmailVerificationViewModel by viewModels()

  private val mainViewModel: MainViewModel by activityViewModels()

  @JvmField val onBackPressedHandler = BackPressHandler(this, 4)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    // Applied on every view creation, even when the stored binding is reused.
    AppUtils.setSoftInputAdjustPan(requireActivity())
    // The views are bound once and reused whenever the view is created again
    if (binding == null) {
      val rootView = inflater.inflate(2131624117, container, false)
      // Tracks the ID being looked up, so a failed lookup can name the absent view in the error
      // message.
      var missingId = 2131427981
      // The first missing child returns null from the labelled block, so a binding is built only
      // when all nine lookups succeed.
      binding = run bind@{
        val resendButton = ViewFinder.findChildViewById<Button>(rootView, 2131427981) ?: return@bind null
        missingId = 2131428798
        val otpView = ViewFinder.findChildViewById<OtpView>(rootView, 2131428798) ?: return@bind null
        missingId = 2131429403
        val headerText = ViewFinder.findChildViewById<TextView>(rootView, 2131429403) ?: return@bind null
        missingId = 2131429470
        val errorText = ViewFinder.findChildViewById<TextView>(rootView, 2131429470) ?: return@bind null
        missingId = 2131429493
        val emailText = ViewFinder.findChildViewById<TextView>(rootView, 2131429493) ?: return@bind null
        missingId = 2131429528
        val editEmailText = ViewFinder.findChildViewById<TextView>(rootView, 2131429528) ?: return@bind null
        missingId = 2131429529
        val resendLabelText = ViewFinder.findChildViewById<TextView>(rootView, 2131429529) ?: return@bind null
        missingId = 2131429530
        val resendTimerText = ViewFinder.findChildViewById<TextView>(rootView, 2131429530) ?: return@bind null
        missingId = 2131429569
        // This view must exist for binding to succeed, but it is not stored in the binding.
        ViewFinder.findChildViewById<TextView>(rootView, 2131429569) ?: return@bind null
        // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
        FragmentOtpEmailVerificationBinding(
          rootView as CoordinatorLayout,
          resendButton,
          otpView,
          headerText,
          errorText,
          emailText,
          editEmailText,
          resendLabelText,
          resendTimerText
        )
      }
      // A null binding here means a lookup failed, and missingId still holds the ID that was tried
      // last.
      if (binding == null) {
        ViewBindingErrors.throwNullPointer(
          "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        return null
      }
    }
    // Returns the root whether it was just inflated or kept from an earlier call.
    return binding!!.root
  }

  override fun setupViews(view: View) {
    // Inside run the receiver is the binding, so the listeners are given the fragment through
    // this@OtpEmailVerificationFragment.
    binding!!.run {
      resendButton.setOnClickListener(ViewClickDispatcher(this@OtpEmailVerificationFragment, 5))
      editEmailText.setOnClickListener(EditEmailClickListener(this@OtpEmailVerificationFragment))

      otpView.setOtpCompletionListener(MultiTaskHandler(18, this, this@OtpEmailVerificationFragment))
      otpView.addTextChangedListener(SwitchingTextWatcher(this@OtpEmailVerificationFragment, 5))
      otpView.setOnEditorActionListener(FragmentEditorActionListener(this@OtpEmailVerificationFragment, 1))
    }
  }

  override fun observeViewModel(view: View) {
    // The first two streams pass their values through unchanged, while the last three are
    // unwrapped from EventWrapper before routing. Each stream gets its own index, and the view
    // lifecycle owner stops delivery once the view is destroyed.
    viewModel.emailState2.observe(viewLifecycleOwner, Observer<Any?> { OtpVerificationObserver(this, 0).invoke(it) })

    viewModel.resendState.observe(viewLifecycleOwner, Observer<Any?> { OtpVerificationObserver(this, 1).invoke(it) })

    viewModel.resendEvent.observe(viewLifecycleOwner, Observer<Any?> { OtpVerificationObserver(this, 2).invoke((it as EventWrapper<*>).content) })

    viewModel.inputError.observe(viewLifecycleOwner, Observer<Any?> { OtpVerificationObserver(this, 3).invoke((it as EventWrapper<*>).content) })

    viewModel.verifyState.observe(viewLifecycleOwner, Observer<Any?> { OtpVerificationObserver(this, 4).invoke((it as EventWrapper<*>).content) })
  }

  override fun setupListeners(view: View) {
    val navController = findNavController()
    val appBarConfig = AppBarConfiguration(navController.graph)
    // The toolbar must sit inside this fragment's layout, and the binding is replaced each time
    // this method runs.
    toolbarAccountBinding = ToolbarAccountBinding.bind(binding!!.root)
    toolbarAccountBinding.toolbar.setupWithNavController(navController, appBarConfig)
    // Set after setupWithNavController so the close icon replaces the icon that setup applied for
    // the current destination.
    toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.baseline_close_24)

    binding!!.otpView.run {
      // Focus comes first so the keyboard that is toggled next targets the code field.
      requestFocus()
      AppUtils.toggleSoftKeyboard(this, requireActivity())
      hint = getString(R.string.enter_six_digit_otp)
      setHintTextColor(requireContext().getColor(R.color.text_input_hint))

      // Each OTP box takes three quarters of its share of 85% of the screen width
      val width = (resources.displayMetrics.widthPixels * .85).toInt()
      // For example, a 1080 px screen gives 918, and with an itemCount of 6 this is 918 / 6 = 153,
      // then 153 × 0.75 = 114 px. An itemCount of zero would throw on the integer division.
      itemWidth = ((width / itemCount) * .75).toInt()
      itemHeight = resources.getDimensionPixelSize(R.dimen.otp_item_height)
    }
  }

  /**
   * Makes the resend button usable again and restores its default label.
   */
  fun enableResendButton() {
    binding!!.resendButton.isEnabled = true
    binding!!.resendButton.text = getString(R.string.resend_otp)
  }
}
