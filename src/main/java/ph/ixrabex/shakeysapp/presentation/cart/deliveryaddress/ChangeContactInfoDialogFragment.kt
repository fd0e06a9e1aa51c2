/*
 * Shows a full-screen dialog where the user edits the cart's contact details: first and last name,
 * mobile number with country code, and email. onCreateView inflates the layout and builds the
 * binding by hand. setupViews then attaches text watchers and click listeners, and
 * observeViewModel subscribes to the view model's LiveData fields and a navigation result. Every
 * observer and listener hands its work to ContactInfoDialogHandler or ContactInfoTextWatcher,
 * along with this fragment and an index. Both setup methods read the lateinit binding, so
 * onCreateView must have built it before they run.
 */
package ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysMobileNumber
import unnamed.BaseDialogFragment
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.ChangeContactInfoClickListener as SubmitContactInfoClickListener
import unnamed.DialogChangeContactInfoBinding
import unnamed.ChangeContactInfoViewModel
import unnamed.ContactFormBinding
import unnamed.ContactInfoDialogHandler
import unnamed.ContactInfoTextWatcher
import unnamed.EventObserver
import unnamed.FragmentNavUtils
import androidx.lifecycle.Observer
import unnamed.ViewBindingErrors
import androidx.viewbinding.ViewBindings as ViewBindingHelper
import androidx.navigation.fragment.findNavController

/**
 * The view model is created with the viewModels() delegate, so it is scoped to this fragment.
 */
class ChangeContactInfoDialogFragment :
    BaseDialogFragment<ChangeContactInfoViewModel>() {

    /**
     * The JvmName keeps the property's generated getter from clashing with the getViewModel()
     * override below.
     */
    @get:JvmName("getContactViewModel") private val viewModel: ChangeContactInfoViewModel by viewModels()

    override fun getViewModel(): ChangeContactInfoViewModel = viewModel

    /**
     * This is assigned only in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogChangeContactInfoBinding

    /**
     * A new instance is created in onCreate for each fragment instance.
     */
    lateinit var phoneUtil: PhoneNumberUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's default frame, so the full-screen theme controls the
        // whole window.
        setStyle(STYLE_NO_FRAME, R.style.Theme_FullscreenDialog)
        // The mobile number checks need the phone number library.
        phoneUtil = PhoneNumberUtil.createInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class result is discarded, and this method returns its own inflated view.
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(2131624075, container, false)

        // Bind the required child views, remembering which one is missing
        var missingId = 2131427950
        val submitButton = ViewBindingHelper.findChildViewById(rootView, 2131427950) as Button?
        if (submitButton != null) {
            // Each ID is stored just before its lookup, so when a lookup returns null the error
            // below names that view. The checks run in order and stop at the first one that fails.
            missingId = 2131428627
            if (ViewBindingHelper.findChildViewById(rootView, 2131428627) as Space? != null) {
                missingId = 2131428837
                val contactFormView = ViewBindingHelper.findChildViewById<View>(rootView, 2131428837)
                if (contactFormView != null) {
                    val contactForm = ContactFormBinding.bind(contactFormView)
                    missingId = 2131429569
                    val cancelText = ViewBindingHelper.findChildViewById(rootView, 2131429569) as TextView?
                    if (cancelText != null) {
                        // This cast assumes the inflated root is a NestedScrollView; any other
                        // root type throws ClassCastException.
                        val root = rootView as NestedScrollView
                        binding = DialogChangeContactInfoBinding(root, submitButton, contactForm, cancelText)
                        return root
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returns null, and getResourceName
        // turns the stored ID into a readable name for the message.
        ViewBindingErrors.fail(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        return null
    }

    override fun setupViews(view: View) {
        // Hiding the error text first means the form opens without a stale error.
        initViewState(view)
        (binding.msgCancel as TextView).setOnClickListener { findNavController().popBackStack() }
        (binding.submit as Button).setOnClickListener(SubmitContactInfoClickListener(this))

        val contactForm = binding.contactForm as ContactFormBinding
        val firstName = contactForm.firstName as ShakeysEditText
        val mobileNumber = contactForm.mobileNumber as ShakeysMobileNumber

        // The index tells the watcher which form field it validates
        firstName.editText!!.addTextChangedListener(ContactInfoTextWatcher(this, 0))
        (contactForm.lastName as ShakeysEditText).editText!!.addTextChangedListener(ContactInfoTextWatcher(this, 0))
        mobileNumber.getEditText().addTextChangedListener(ContactInfoTextWatcher(this, 3))
        (contactForm.email as ShakeysEditText).editText!!.addTextChangedListener(ContactInfoTextWatcher(this, 1))

        // The country-code click goes to the handler with index 1.
        mobileNumber.setOnCountryCodeClickListener(ContactInfoDialogHandler(this, 1))
    }

    override fun observeViewModel(view: View) {
        // The index tells the handler which view model result it reacts to
        viewModel.cartResult.observe(viewLifecycleOwner, EventObserver<Any?>(ContactInfoDialogHandler(this, 0)))

        viewModel.selectedCountryCode.observe(viewLifecycleOwner, Observer { ContactInfoDialogHandler(this, 2).invoke(it) })

        viewModel.firstNameError.observe(viewLifecycleOwner, Observer<Any?> { ContactInfoDialogHandler(this, 3).invoke(it) })

        viewModel.lastNameError.observe(viewLifecycleOwner, Observer<Any?> { ContactInfoDialogHandler(this, 4).invoke(it) })

        viewModel.mobileNumberError.observe(viewLifecycleOwner, Observer<Any?> { ContactInfoDialogHandler(this, 5).invoke(it) })

        viewModel.emailError.observe(viewLifecycleOwner, Observer<Any?> { ContactInfoDialogHandler(this, 6).invoke(it) })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer { ContactInfoDialogHandler(this, 7).invoke(it) })
        viewModel.isSuccess.observe(viewLifecycleOwner, Observer { ContactInfoDialogHandler(this, 7).invoke(it) })

        // The ?. means nothing is observed when no result holder exists for this key.
        FragmentNavUtils.getNavigationResult<Any?>(this, "selected_country_code_result")
            ?.observe(viewLifecycleOwner, Observer { ContactInfoDialogHandler(this, 8).invoke(it) })
    }

    fun initViewState(view: View) {
        ((binding.contactForm as ContactFormBinding).contactInfoErrorText as TextView).visibility = View.GONE
    }

    /**
     * Puts the save label back on the submit button and enables it again.
     */
    fun resetSubmitButton() {
        (binding.submit as Button).text = getString(R.string.save)
        (binding.submit as Button).isEnabled = true
    }
}
