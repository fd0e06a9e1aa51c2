/*
 * Builds the contact-us form screen. onCreateView binds the layout by hand and wires the toolbar
 * to navigation. The overridden setupViews, setupListeners and observeViewModel hooks then attach
 * link spans, per-field text watchers, a submit click listener and LiveData observers. Watchers,
 * callbacks and link spans are small objects that take this fragment plus an integer, so one class
 * serves several fields. The lateinit binding is set only in onCreateView, and every later method
 * that touches it needs that to have succeeded.
 */
package ph.ixrabex.shakeysapp.presentation.contactus

import androidx.lifecycle.Observer
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import unnamed.AppUtils
import unnamed.BaseFragment
import unnamed.FragmentContactUsBinding
import unnamed.ContactUsCallback
import unnamed.ContactUsLinkSpan
import unnamed.ContactUsTextWatcher
import unnamed.FormValidationViewModel
import unnamed.FragmentNavUtils
import unnamed.NavGraphUtils
import unnamed.NavigateUpFallback as OnNavigateUpFallback
import androidx.navigation.ui.NavigationUI as Snapshots
import unnamed.ToolbarLayoutBinding
import unnamed.ViewBindingErrors
import unnamed.ContactUsAppBar as ViewVisibility
import unnamed.ToolbarConfiguration as mo1
import unnamed.emailError3
import unnamed.messageError
import unnamed.nameError2
import unnamed.setSoftInputAdjustResize
import unnamed.topicError
import androidx.viewbinding.ViewBindings

class ContactUsFragment : BaseFragment<FormValidationViewModel>() {

    lateinit var binding: FragmentContactUsBinding
    private lateinit var toolbarBinding: ToolbarLayoutBinding
    @get:JvmName("viewModelInstance")
    private val viewModel by viewModels<FormValidationViewModel>()
    override fun getViewModel() = viewModel
    /**
     * Each span gets this fragment and a different integer, but the integers run opposite to the
     * field names: firstLinkSpan carries 2 and thirdLinkSpan carries 0.
     */
    private val firstLinkSpan = ContactUsLinkSpan(this, 2)
    private val secondLinkSpan = ContactUsLinkSpan(this, 1)
    private val thirdLinkSpan = ContactUsLinkSpan(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        requireActivity().apply {
            AppUtils.setSoftInputAdjustResize(this)
        }
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_contact_us, container, false)
        // Looks up every required child view; the first one missing is reported below
        var id = R.id.btnSubmit
        run {
            val submitButton = ViewBindings.findChildViewById<View>(view, id) as Button? ?: return@run
            id = R.id.cbAgree
            val checkBox = ViewBindings.findChildViewById<View>(view, id) as CheckBox? ?: return@run
            id = R.id.etEmail
            // Binding names do not follow layout ids: etEmail becomes secondField, etMessage
            // fourthField, etName firstField and etPhone thirdField.
            val secondField = ViewBindings.findChildViewById<View>(view, id) as ShakeysEditText? ?: return@run
            id = R.id.etMessage
            val fourthField = ViewBindings.findChildViewById<View>(view, id) as TextInputEditText? ?: return@run
            id = R.id.etName
            val firstField = ViewBindings.findChildViewById<View>(view, id) as ShakeysEditText? ?: return@run
            id = R.id.etPhone
            val thirdField = ViewBindings.findChildViewById<View>(view, id) as ShakeysEditText? ?: return@run
            id = R.id.tilMessage
            val messageLayout = ViewBindings.findChildViewById<View>(view, id) as TextInputLayout? ?: return@run
            id = R.id.tvAgreement
            val linkText = ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvContactDetails
            // These three views only have to exist; they are not kept in the binding.
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvHeader
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            id = R.id.tvInstructions
            ViewBindings.findChildViewById<View>(view, id) as TextView? ?: return@run
            // The layout root must be a CoordinatorLayout, or this cast throws.
            val root = view as CoordinatorLayout
            binding = FragmentContactUsBinding(
                root, submitButton, checkBox, secondField,
                fourthField, firstField, thirdField, messageLayout, linkText
            )
            toolbarBinding = ToolbarLayoutBinding.bindAlternate(root)
            val findNavController = FragmentNavUtils.findNavController(this)
            val graph = findNavController.graph
            // The set holds a single id, the start destination of the current graph.
            val topLevelDestinationIds = HashSet<Int>()
            topLevelDestinationIds.add(NavGraphUtils.findStartDestination(graph).info.id)
            val appbarConfiguration = mo1(11, topLevelDestinationIds, OnNavigateUpFallback(9), false)
            Snapshots.setupWithNavController(toolbarBinding.toolbar, findNavController, appbarConfiguration)
            ViewVisibility.applyDefault(toolbarBinding.appBarLayout)
            toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbarBinding.subtitleText.text = getString(R.string.contactUs)
            // This return exits onCreateView itself, so the error path below runs only when some
            // lookup came back null.
            return binding.root as CoordinatorLayout
        }
        // getResourceName turns the leftover id into its full resource name; for example, it names
        // tvHeader when that view is absent.
        ViewBindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        // Reads the submit button from binding, so binding must have been set by a successful
        // onCreateView.
        AppUtils.hideSoftKeyboard(
            binding.submitButton as Button,
            requireActivity()
        )
        super.onDestroyView()
    }

    /**
     * Watcher indexes map to fields as 0 name, 1 email, 2 phone and 3 message. The three
     * ShakeysEditText fields are unwrapped to their inner editText, which must be non-null or the
     * !! throws. The message field is already a TextInputEditText.
     */
    override fun setupListeners(view: View) {
        (binding.firstField as ShakeysEditText).editText!!.addTextChangedListener(ContactUsTextWatcher(this, 0))
        (binding.secondField as ShakeysEditText).editText!!.addTextChangedListener(ContactUsTextWatcher(this, 1))
        (binding.thirdField as ShakeysEditText).editText!!.addTextChangedListener(ContactUsTextWatcher(this, 2))
        (binding.fourthField as TextInputEditText).addTextChangedListener(ContactUsTextWatcher(this, 3))
        (binding.submitButton as Button).setOnClickListener(
            ContactUsClickListener(
                binding,
                this
            )
        )
    }

    /**
     * When getNavigationResult returns null, nothing is observed; otherwise callback index 0
     * receives each value under the view lifecycle.
     */
    fun observeSubmitResult(view: View) {
        FragmentNavUtils.getNavigationResult<Any?>(this, "success_submitting_contact_us_form")?.observe(
            viewLifecycleOwner,
            Observer<Any?> { ContactUsCallback(this, 0).invoke(it) }
        )
    }

    /**
     * Callback indexes 1 to 5 go to messageError, topicError, nameError2, htmlError and
     * emailError3, in that order. Observing through viewLifecycleOwner removes the observers when
     * the view is destroyed, so a re-created view does not double them.
     */
    override fun observeViewModel(view: View) {
        observeSubmitResult(view)
        viewModel.messageError.observe(
            viewLifecycleOwner,
            Observer<Any?> { ContactUsCallback(this, 1).invoke(it) }
        )
        viewModel.topicError.observe(
            viewLifecycleOwner,
            Observer<Any?> { ContactUsCallback(this, 2).invoke(it) }
        )
        viewModel.nameError2.observe(
            viewLifecycleOwner,
            Observer<Any?> { ContactUsCallback(this, 3).invoke(it) }
        )
        viewModel.htmlError.observe(
            viewLifecycleOwner,
            Observer<Any?> { ContactUsCallback(this, 4).invoke(it) }
        )
        viewModel.emailError3.observe(
            viewLifecycleOwner,
            Observer<Any?> { ContactUsCallback(this, 5).invoke(it) }
        )
    }

    override fun setupViews(view: View) {
        // Span ranges are fixed character offsets into R.string.string_terms, so rewording that
        // string, or a translation of another length, shifts or breaks the links; setSpan throws
        // if an end passes the text length.
        val spannableString = SpannableString(getString(R.string.string_terms))
        spannableString.setSpan(firstLinkSpan, 30, 39, 33)
        spannableString.setSpan(secondLinkSpan, 43, 49, 33)
        // The last span runs from offset 59 to the end of the text, whatever its length.
        spannableString.setSpan(thirdLinkSpan, 59, spannableString.length, 33)
        (binding.linkText as TextView).text = spannableString
        (binding.linkText as TextView).movementMethod = LinkMovementMethod.getInstance()
    }
}
