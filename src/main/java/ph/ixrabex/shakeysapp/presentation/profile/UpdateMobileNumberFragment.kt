/*
 * Runs the update-mobile-number screen. It binds its layout by hand and styles the toolbar and the
 * ShakeysMobileNumber field. Text changes, clicks, fragment results and LiveData changes are
 * routed into MobileNumberUpdateObserver or UpdateProfileClickListener, each use with a different
 * integer. binding is set in onCreateView and read by every later method. The fragment-scoped
 * OtpConfirmViewModel holds the country code, phone, submit-enabled and error states, while the
 * activity-scoped MainViewModel supplies userState; bindUser copies a User into the view model and
 * the field.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.Observer
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.User
import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber
import unnamed.BaseFragment
import unnamed.ErrorObserver
import unnamed.FragmentUpdateMobileNumberBinding
import unnamed.MobileNumberUpdateObserver
import unnamed.ToolbarAccountBinding
import unnamed.MobileNumberTextWatcher as SwitchingTextWatcher
import unnamed.UpdateMobileText as TextHelper
import unnamed.OtpConfirmViewModel
import unnamed.clearLightStatusBar
import unnamed.getLiveData
import unnamed.setLightStatusBar

class UpdateMobileNumberFragment : BaseFragment<OtpConfirmViewModel>() {
    @get:JvmName("viewModelInstance")
    private val viewModel: OtpConfirmViewModel by viewModels()
    override fun getViewModel() = viewModel

    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get; its
     * userState feeds observer case 4.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    lateinit var binding: FragmentUpdateMobileNumberBinding
    private lateinit var toolbarAccountBinding: ToolbarAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call's return value is ignored; the view returned is the one inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_update_mobile_number, container, false)
        // Every required child view is looked up in turn; the first missing id is reported.
        var missingId = R.id.button
        val button = ViewBindings.findChildViewById<Button>(view, R.id.button)
        if (button != null) {
            missingId = R.id.number
            val number = ViewBindings.findChildViewById<ShakeysMobileNumber>(view, R.id.number)
            if (number != null) {
                // parent_layout and subtitle are only checked for presence; the binding keeps
                // neither.
                missingId = R.id.parent_layout
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.parent_layout) != null) {
                    missingId = R.id.subtitle
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.subtitle) != null) {
                        missingId = R.id.text_view
                        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.text_view)
                        if (textView != null) {
                            // The root must be a LinearLayout; any other root type fails this
                            // cast.
                            val layout = view as LinearLayout
                            binding = FragmentUpdateMobileNumberBinding(layout, button, number, textView)
                            // The toolbar binding is built from the same root, so the toolbar
                            // views must sit inside this layout.
                            toolbarAccountBinding = ToolbarAccountBinding.bind(layout)
                            // The light status bar is switched on here and switched off again in
                            // onDestroy.
                            activity?.setLightStatusBar()
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the failed id, whose
        // resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.clearLightStatusBar()
    }

    override fun onViewCreated(view: View) {
        val number = binding.number
        // Each listener gets this fragment and an integer: the watcher uses 10, the country-code
        // click uses 0 and the button uses 1.
        number.getEditText().addTextChangedListener(SwitchingTextWatcher(this, 10))
        number.setOnCountryCodeClickListener(MobileNumberUpdateObserver(this, 0))
        binding.button.setOnClickListener(UpdateProfileClickListener(1, this, binding))
    }

    fun observeFragmentResults(view: View) {
        // If getLiveData returns null, the key goes unobserved. Observers tied to
        // viewLifecycleOwner stop when the view is destroyed, and each emission builds a new
        // MobileNumberUpdateObserver.
        getLiveData<CountryCode>("selected_country_code_result")?.observe(
            viewLifecycleOwner,
            Observer<Any?> { MobileNumberUpdateObserver(this, 1).invoke(it) }
        )

        getLiveData<Boolean>("success_verifying_otp")?.observe(
            viewLifecycleOwner,
            Observer<Any?> { MobileNumberUpdateObserver(this, 2).invoke(it) }
        )

        getLiveData<Boolean>("success_update_profile")?.observe(
            viewLifecycleOwner,
            Observer<Any?> { MobileNumberUpdateObserver(this, 3).invoke(it) }
        )
    }

    override fun observeViewModel(view: View) {
        // Fragment results are registered first. Cases 4 to 7 then go on the shared user state and
        // on the view model's country code, phone and submit-enabled states.
        observeFragmentResults(view)
        sharedViewModel.userState.observe(
            viewLifecycleOwner,
            Observer<Any?> { MobileNumberUpdateObserver(this, 4).invoke(it) }
        )

        viewModel.countryCodeState.observe(
            viewLifecycleOwner,
            Observer<Any?> { MobileNumberUpdateObserver(this, 5).invoke(it) }
        )

        viewModel.phoneNumberState.observe(
            viewLifecycleOwner,
            Observer<Any?> { MobileNumberUpdateObserver(this, 6).invoke(it) }
        )

        viewModel.submitEnabledState.observe(
            viewLifecycleOwner,
            Observer<Any?> { MobileNumberUpdateObserver(this, 7).invoke(it) }
        )

        // Errors go through ErrorObserver, which wraps case 8 and is given 1.
        viewModel.errorMessageState.observe(viewLifecycleOwner, ErrorObserver(MobileNumberUpdateObserver(this, 8), 1))
    }

    override fun setupViews(view: View) {
        // No Hilt base fills it here, so the number checks get the library's own instance.
        phoneNumberUtil = phoneNumberUtil ?: PhoneNumberUtil.createInstance(requireContext())
        val navController = findNavController()
        // With the whole graph passed in, only its start destination counts as top level, so other
        // destinations show the navigation icon, which is replaced below by ic_back.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        toolbarAccountBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbarAccountBinding.backButton.visibility = View.GONE

        val number = binding.number
        number.binding.label.visibility = View.GONE
        number.binding.underline.visibility = View.GONE
        number.setFooterPaddingTop(number.resources.getDimensionPixelSize(R.dimen.space_md))
        number.setDrawableEnd(R.drawable.ic_chevron_down)
        number.setTypeFace(Typeface.BOLD)

        binding.textView.text = TextHelper.toTitleCase(getString(R.string.title_update_mobile))
    }

    fun bindUser(user: User) {
        viewModel.apply {
            // Only an explicit false marks the number unverified: null or true gives verified =
            // true. updateSubmitEnabled then recomputes the button state.
            verified = user.isVerifiedMobileV2 != false
            updateSubmitEnabled()
        }

        if (!user.countryCode.isNullOrEmpty() && !user.mobileCountryCode.isNullOrEmpty()) {
            // The prefix is taken from the user only when both country fields are non-empty and no
            // picker result is stored. This way a later userState emission does not replace a
            // country the user picked.
            if (getLiveData<CountryCode>("selected_country_code_result")?.value == null) {
                viewModel.countryCode.value = CountryCode(
                    null, code = user.mobileCountryCode.orEmpty(),
                    formattedCode = user.getFormattedPrefixMobileCountryCode().orEmpty(),
                    countryId = null, countryCode = user.countryCode(),
                    countryName = "", isEnabled = true, createdAt = null, updatedAt = null
                )
            }
        }

        // mobileInfo.number wins. Otherwise the normalized mobile is used, and with neither the
        // field gets an empty string.
        binding.number.setText(
            user.mobileInfo?.number ?: user.mobile?.let { TextHelper.normalizePhoneNumber(it) }.orEmpty()
        )
    }
}
