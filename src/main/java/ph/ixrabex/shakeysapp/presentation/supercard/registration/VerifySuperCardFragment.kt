/*
 * Builds the SuperCard verification screen and connects it to its view models. onCreateView
 * inflates the layout, looks up each required child view and builds the two bindings from them.
 * The later overrides depend on those lateinit bindings, so they must run after it. setupListeners
 * sends text changes and clicks to handler objects, and the index passed to each handler picks the
 * action. observeViewModel routes LiveData from the fragment-scoped viewModel, the activity-scoped
 * sharedViewModel and results posted by other screens into VerifySuperCardObserver instances.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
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
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText
import unnamed.FragmentBenefitsBinding
import unnamed.HiltVerifySuperCardFragment as BaseFragment
import unnamed.LinkClickSpan
import unnamed.ResultObserver
import unnamed.SuperCardTextWatcher
import unnamed.ToolbarAccountBinding
import androidx.lifecycle.Observer
import unnamed.VerifyCardClickListener
import unnamed.VerifySuperCardObserver
import unnamed.ViewBindingErrors
import unnamed.getNavigationResultLiveData
import unnamed.setupSoftInputAdjustment
import unnamed.data
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.fragment.app.Fragment
import unnamed.FragmentNavUtils

/**
 * Hilt entry point, so the viewModels() and activityViewModels() delegates can supply injected
 * view models.
 */
@AndroidEntryPoint
class VerifySuperCardFragment : BaseFragment<VerifySuperCardViewModel>() {

    /**
     * Assigned only in onCreateView, and only once every required view has been found; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBenefitsBinding
    lateinit var toolbarAccountBinding: ToolbarAccountBinding

    /**
     * Scoped to this fragment. The JvmName stops the property getter from clashing with the
     * getViewModel() override below, which returns this same instance.
     */
    @get:JvmName("verifyViewModel") val viewModel: VerifySuperCardViewModel by viewModels()
    /**
     * Scoped to the activity, so other screens in that activity share the same instance; onDestroy
     * writes to it.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Created once per fragment and attached to the link text in setupViews.
     */
    private val linkSpan = LinkClickSpan(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        requireActivity().setupSoftInputAdjustment()
        // Inflated without attaching, so the container only supplies layout params; the binding's
        // root is what gets returned.
        val root = inflater.inflate(2131624153, container, false)
        // Each required view is looked up in turn; the ID of the first missing one is reported
        var id = 2131427926
        val verifyButton = ViewBindings.findChildViewById<Button>(root, id)
        if (verifyButton != null) {
            id = 2131427969
            val secondaryButton = ViewBindings.findChildViewById<Button>(root, id)
            if (secondaryButton != null) {
                id = 2131428240
                val verificationCodeInput = ViewBindings.findChildViewById<ShakeysEditText>(root, id)
                if (verificationCodeInput != null) {
                    id = 2131428241
                    val cardNumberInput = ViewBindings.findChildViewById<ShakeysFormattedNumberEditText>(root, id)
                    if (cardNumberInput != null) {
                        id = 2131428621
                        // This ConstraintLayout is only checked for presence and is not kept in
                        // the binding.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(root, id) != null) {
                            id = 2131429403
                            val headerText = ViewBindings.findChildViewById<TextView>(root, id)
                            if (headerText != null) {
                                id = 2131429441
                                val linkText = ViewBindings.findChildViewById<TextView>(root, id)
                                if (linkText != null) {
                                    id = 2131429569
                                    val footerText = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (footerText != null) {
                                        // The layout's root must be a LinearLayout, or this cast
                                        // throws ClassCastException.
                                        val layout = root as LinearLayout
                                        binding = FragmentBenefitsBinding(
                                            layout,
                                            verifyButton,
                                            secondaryButton,
                                            verificationCodeInput,
                                            cardNumberInput,
                                            headerText,
                                            linkText,
                                            footerText
                                        )
                                        // The toolbar binding is taken from the same root layout,
                                        // so both bindings share one view tree.
                                        toolbarAccountBinding = ToolbarAccountBinding.bind(layout)
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id still holds that view's ID, and getResourceName
        // turns it into a readable name for the message.
        ViewBindingErrors.throwError("Missing required view with ID: " + root.resources.getResourceName(id))
        return null
    }

    /**
     * If dialogEventView is true when the fragment is destroyed, Unit is pushed to the
     * activity-level ratings trigger, so observers that outlive this screen can react. It runs
     * before super.onDestroy.
     */
    override fun onDestroy() {
        if (viewModel.dialogEventView.value == true) {
            sharedViewModel.mutableRatingsTrigger.value = Unit
        }
        super.onDestroy()
    }

    override fun setupListeners(view: View) {
        // Index 0 watches the card number field and index 1 the verification code field; the !!
        // throws if a custom view has no inner EditText.
        binding.cardNumberInput.editText!!.addTextChangedListener(SuperCardTextWatcher(this, 0))
        binding.verificationCodeInput.editText!!.addTextChangedListener(SuperCardTextWatcher(this, 1))

        binding.verifyButton.setOnClickListener(VerifyCardClickListener(this, 0))

        binding.secondaryButton.setOnClickListener(VerifyCardClickListener(this, 1))

        // One listener class serves all three clicks, and index 2 selects the toolbar back action.
        toolbarAccountBinding.backButton.setOnClickListener(VerifyCardClickListener(this, 2))
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed,
     * not the fragment. The navigation-result observers are skipped whenever
     * getNavigationResultLiveData returns null.
     */
    override fun observeViewModel(view: View) {
        sharedViewModel.data.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 4).invoke(it) })

        viewModel.verifyButtonState.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 6).invoke(it) })

        viewModel.cardNumberError.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 7).invoke(it) })

        viewModel.secondaryButtonState.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 8).invoke(it) })

        viewModel.verificationCodeError.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 9).invoke(it) })

        // Loading and message events go through ResultObserver instead of a plain Observer lambda.
        viewModel.loadingEvent.observe(viewLifecycleOwner, ResultObserver(VerifySuperCardObserver(this, 10), 1))

        viewModel.messageEvent.observe(viewLifecycleOwner, ResultObserver(VerifySuperCardObserver(this, 0), 1))

        // These keys must match the keys other screens use when they set results for this
        // destination.
        getNavigationResultLiveData("success_primary_action")
            ?.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 1).invoke(it) })

        getNavigationResultLiveData("success_secondary_action")
            ?.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 2).invoke(it) })

        getNavigationResultLiveData("error_primary_action")
            ?.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 3).invoke(it) })

        getNavigationResultLiveData("success_verifying_otp")
            ?.observe(viewLifecycleOwner, Observer { VerifySuperCardObserver(this, 5).invoke(it) })
    }

    override fun setupViews(view: View) {
        val navController = findNavController()
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbarAccountBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // Called after setupWithNavController, so this icon replaces the one the navigation setup
        // put on the toolbar.
        toolbarAccountBinding.toolbar.setNavigationIcon(2131231219)

        val message = getString(2132083972)
        val spannableString = SpannableString(message)
        // The last ten characters of the message act as the link
        val startIndex = spannableString.length - 10
        val endIndex = spannableString.length
        // For a 40-character message, the span covers indices 30 to 40; exclusive-exclusive flags
        // keep text inserted at either edge out of the span.
        spannableString.setSpan(linkSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.linkText.text = spannableString
        // Without LinkMovementMethod the TextView would not send touches to the click span, so the
        // link would do nothing.
        binding.linkText.movementMethod = LinkMovementMethod.getInstance()

        // The secondary button starts hidden on every view creation.
        binding.secondaryButton.visibility = View.GONE
    }

    override fun getViewModel(): VerifySuperCardViewModel = viewModel

    /** The Java handlers navigate through it. */
    fun Fragment.safeNavigate(directions: NavDirections) = navigate(directions)

    /** The results other screens put for this one, of any type. */
    private fun getNavigationResultLiveData(key: String): MutableLiveData<Any?>? = FragmentNavUtils.getNavigationResult(this, key)

}
