/*
 * Shows the reset-password screen and connects its two password fields, submit button and
 * password-rule list to ResetPasswordViewModel. onCreateView looks up each required view by id and
 * stores them in binding and toolbarAccountBinding, which setupListeners and setupViews then read,
 * so those two must run only after onCreateView has succeeded. Text changes and button clicks go
 * to helper listeners, and the button's enabled state follows canSubmit. Every view-model stream
 * and navigation result is handed to a ResetPasswordObserver built with a different integer
 * selector.
 */
package ph.ixrabex.shakeysapp.presentation.account.forgotpassword

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import ph.ixrabex.shakeysapp.presentation.MainViewModel

import unnamed.BaseHiltFragment
import unnamed.FragmentUtils
import unnamed.ResetPasswordLayoutListener as GlobalLayoutHandler
import unnamed.PasswordCriteriaAdapter as ItemAdapter
import unnamed.delegate
import unnamed.hideSoftInputFromWindow
import unnamed.NavGraphUtils
import unnamed.NavigateUpFallback
import unnamed.NavigationUtils
import unnamed.ResetPasswordBinding
import unnamed.ResetPasswordObserver
import unnamed.ResetPasswordTextWatcher
import unnamed.ToolbarAccountBinding
import unnamed.ToolbarConfiguration
import unnamed.ViewFinder
import unnamed.ViewUtils
import unnamed.ViewBindingErrors

class ResetPasswordFragment : BaseHiltFragment<ResetPasswordViewModel>() {

    /**
     * Gives the delegated property's getter a distinct JVM name, so it does not clash with the
     * getViewModel() override at the end of the class.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance.
     */
    val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ResetPasswordBinding
    /**
     * Created in setupViews, not in onCreateView.
     */
    lateinit var adapter: ItemAdapter
    lateinit var toolbarAccountBinding: ToolbarAccountBinding

    /**
     * Each lookup runs only if every earlier view was found. missingId is updated just before each
     * lookup, so when a lookup fails it holds the id of the first view that was absent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.fragment_reset_password, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingId = 2131427949
        val resetPasswordButton = ViewFinder.findChildViewById(rootView, 2131427949) as Button?
        if (resetPasswordButton != null) {
            missingId = 2131428213
            val reEnterPasswordInputView = ViewFinder.findChildViewById(rootView, 2131428213) as ShakeysEditText?
            if (reEnterPasswordInputView != null) {
                missingId = 2131428232
                val newPasswordInputView = ViewFinder.findChildViewById(rootView, 2131428232) as ShakeysEditText?
                if (newPasswordInputView != null) {
                    missingId = 2131428621
                    val resetPasswordInputContainer = ViewFinder.findChildViewById(rootView, 2131428621) as ConstraintLayout?
                    if (resetPasswordInputContainer != null) {
                        missingId = 2131428623
                        val scrollView = ViewFinder.findChildViewById(rootView, 2131428623) as NestedScrollView?
                        if (scrollView != null) {
                            missingId = 2131428984
                            val recyclerView = ViewFinder.findChildViewById(rootView, 2131428984) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = 2131429403
                                val titleTextView = ViewFinder.findChildViewById(rootView, 2131429403) as TextView?
                                if (titleTextView != null) {
                                    missingId = 2131429569
                                    val subtitleTextView = ViewFinder.findChildViewById(rootView, 2131429569) as TextView?
                                    if (subtitleTextView != null) {
                                        // The layout root must be a LinearLayout; any other type
                                        // makes this cast throw.
                                        val root = rootView as LinearLayout
                                        binding = ResetPasswordBinding(
                                            root,
                                            resetPasswordButton,
                                            reEnterPasswordInputView,
                                            newPasswordInputView,
                                            resetPasswordInputContainer,
                                            scrollView,
                                            recyclerView,
                                            titleTextView,
                                            subtitleTextView
                                        )
                                        // Bound from the same root, so the toolbar views must be
                                        // part of this layout.
                                        toolbarAccountBinding = ToolbarAccountBinding.bind(root)
                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message gives the resource name for missingId, which is the first lookup that
        // returned null.
        ViewBindingErrors.throwNullPointer("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard when the fragment is destroyed; it is skipped if the fragment is
        // no longer attached to an activity.
        activity?.let { ViewUtils.hideSoftInputFromWindow(it) }
    }

    override fun setupListeners(view: View) {
        with(binding) {
            // The `!!` throws if the custom view has no inner EditText. The last argument, 0 here
            // and 1 below, is the only difference between the two watchers.
            newPasswordInputView.editText!!.addTextChangedListener(ResetPasswordTextWatcher(this@ResetPasswordFragment, this, 0))
            reEnterPasswordInputView.editText!!.addTextChangedListener(ResetPasswordTextWatcher(this@ResetPasswordFragment, this, 1))

            resetPasswordButton.setOnClickListener(ForgotPasswordClickListener(1, this@ResetPasswordFragment, this))

            // The value is cast to Boolean, so a null or non-Boolean emission throws.
            viewModel.canSubmit.observe(viewLifecycleOwner, Observer<Any?> { resetPasswordButton.isEnabled = it as Boolean })
        }
    }

    override fun observeViewModel(view: View) {
        with(viewModel) {
            // A new ResetPasswordObserver is built for each emission, and the integer chooses how
            // it handles the value. Because the observers are tied to viewLifecycleOwner, they are
            // removed when the view is destroyed, and the next view registers them again.
            passwordRules.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 5).invoke(it) })

            passwordError.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 7).invoke(it) })

            confirmError.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 8).invoke(it) })

            errorEvent.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 9).invoke(it) })

            updateSuccess.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 10).invoke(it) })

            sessionEvents.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 0).invoke(it) })

            resetSuccess.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 1).invoke(it) })

            // getResultLiveData can return null, and the safe call then skips the observer. These
            // four streams deliver results sent back under the given keys by other destinations.
            NavigationUtils.getResultLiveData(this@ResetPasswordFragment, "decline_account_merge_result")
                ?.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 2).invoke(it) })

            NavigationUtils.getResultLiveData(this@ResetPasswordFragment, "accept_account_merge_result")
                ?.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 3).invoke(it) })

            NavigationUtils.getResultLiveData(this@ResetPasswordFragment, "error_primary_action")
                ?.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 4).invoke(it) })

            NavigationUtils.getResultLiveData(this@ResetPasswordFragment, "success_update_password")
                ?.observe(viewLifecycleOwner, Observer<Any?> { ResetPasswordObserver(this@ResetPasswordFragment, 6).invoke(it) })
        }
    }

    override fun setupViews(view: View) {
        val navController = NavigationUtils.findNavController(this)
        val graph = navController.delegate.getGraph()
        // The graph's start destination is the only top-level destination, so the toolbar treats
        // every other screen, including this one, as a screen with an up action.
        val topLevelDestinations = HashSet<Int>()
        topLevelDestinations.add(NavGraphUtils.findStartDestination(graph).info.id)
        val fallback = NavigateUpFallback(3)
        val configuration = ToolbarConfiguration(11, topLevelDestinations, fallback, false)
        FragmentUtils.setupToolbar(toolbarAccountBinding.toolbar, navController, configuration)
        // This runs after setupToolbar, so it replaces any navigation icon that call set.
        toolbarAccountBinding.toolbar.setNavigationIcon(R.drawable.ic_go_back)
        // The toolbar's navigation icon takes the place of the separate back button.
        toolbarAccountBinding.backButton.visibility = View.GONE
        adapter = ItemAdapter(3)
        binding.recyclerView.adapter = adapter
        // Global layout listeners fire on every layout pass of the container's view tree until
        // they are removed.
        binding.resetPasswordInputContainer.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutHandler(this, 1))
    }

    /**
     * Returns the lazily created, fragment-scoped instance from the `viewModels()` delegate, the
     * same object that every method here uses.
     */
    override fun getViewModel(): ResetPasswordViewModel = viewModel
}
