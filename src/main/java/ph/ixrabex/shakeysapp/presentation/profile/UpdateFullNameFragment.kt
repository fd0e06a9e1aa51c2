/*
 * Shows a screen where the user edits their first and last name, and routes input, view-model
 * state and navigation results to handlers. onCreateView inflates the layout, checks that six
 * child views exist and builds both bindings. setupViews, setupListeners and observeViewModel then
 * read those bindings. Both bindings are lateinit, so those methods throw if they run before
 * onCreateView has built them. A light status bar is set when the view is created and cleared in
 * onDestroy.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import unnamed.ToolbarConfiguration as AppBarConfig
import unnamed.NavigateUpFallback as AppBarKey
import unnamed.AppUtils
import unnamed.HiltUpdateFullNameFragment
import unnamed.NavGraphUtils as DestinationUtils
import unnamed.FragmentUpdateFullNameBinding
import unnamed.FragmentNavUtils
import unnamed.FullNameFragmentObserver
import unnamed.FullNameTextWatcher
import unnamed.ToolbarAccountBinding
import androidx.navigation.ui.NavigationUI as UiSetupUtils
import unnamed.UpdateFullNameViewModel
import unnamed.UpdateFullNameRequest
import unnamed.UpdateFullNameToSuccessDirections
import unnamed.EventObserver
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

class UpdateFullNameFragment :
    HiltUpdateFullNameFragment<UpdateFullNameViewModel>() {

    /**
     * Scoped to this fragment, so its first and last name state lives only as long as the fragment
     * does.
     */
    @get:JvmName("viewModelInstance")

    private val viewModel: UpdateFullNameViewModel by viewModels()

    override fun getViewModel() = viewModel
    /** The name is saved (no code is sent for it): the success dialog follows, as FragmentRunnable kind 5 opens it. */
    fun onSubmit(fragment: UpdateFullNameFragment, request: UpdateFullNameRequest) =
        navigate(UpdateFullNameToSuccessDirections())
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned only when all six lookups succeed; on the failure path it stays unset.
     */
    lateinit var binding: FragmentUpdateFullNameBinding
    private lateinit var toolbarAccountBinding: ToolbarAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Passing false for attachToRoot means the container only supplies layout params, and the
        // fragment manager attaches the view itself.
        val view = inflater.inflate(R.layout.fragment_update_full_name, container, false)
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = 2131427979
        val saveButton = ViewFinder.findChildViewById(view, 2131427979) as Button?
        if (saveButton != null) {
            // Each ID is stored before its lookup. For example, if the save button is found but
            // the first-name input is not, missingId still holds 2131428222 when the nested ifs
            // exit.
            missingId = 2131428222
            val firstNameInput = ViewFinder.findChildViewById(view, 2131428222) as ShakeysEditText?
            if (firstNameInput != null) {
                missingId = 2131428226
                val lastNameInput = ViewFinder.findChildViewById(view, 2131428226) as ShakeysEditText?
                if (lastNameInput != null) {
                    missingId = 2131428621
                    // The last three views are checked only for presence and are not kept in
                    // either binding.
                    if ((ViewFinder.findChildViewById(view, 2131428621) as ConstraintLayout?) != null) {
                        missingId = 2131429403
                        if ((ViewFinder.findChildViewById(view, 2131429403) as TextView?) != null) {
                            missingId = 2131429569
                            if ((ViewFinder.findChildViewById(view, 2131429569) as TextView?) != null) {
                                // The layout root is assumed to be a LinearLayout; any other root
                                // type throws ClassCastException here.
                                val root = view as LinearLayout
                                binding = FragmentUpdateFullNameBinding(root, saveButton, firstNameInput, lastNameInput)
                                toolbarAccountBinding = ToolbarAccountBinding.bind(root)

                                activity?.let { AppUtils.setLightStatusBar(it) }
                                return binding.root as LinearLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the fragment then returns no view.
        ViewBindingErrors.reportMissingView(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverts the status bar change made in onCreateView, skipped when the fragment is no
        // longer attached to an activity.
        activity?.let { AppUtils.clearLightStatusBar(it) }
    }

    /**
     * The watchers get kind 0 for the first name and 1 for the last name. The editText!! calls
     * throw if a ShakeysEditText has no inner EditText.
     */
    override fun setupListeners(view: View) {
        (binding.firstNameInput as ShakeysEditText).editText!!.addTextChangedListener(FullNameTextWatcher(this, 0))
        (binding.lastNameInput as ShakeysEditText).editText!!.addTextChangedListener(FullNameTextWatcher(this, 1))

        (binding.saveButton as Button).setOnClickListener(UpdateProfileClickListener(0, this, binding))
    }

    /**
     * Each saved-result key is observed only if getSavedResult returns a non-null source; its
     * values go to FullNameFragmentObserver kinds 4 and 5.
     */
    fun observeSaveResults(view: View) {
        FragmentNavUtils.getSavedResult<Any?>(this, "success_verifying_otp")?.observe(viewLifecycleOwner,
            Observer<Any?> { FullNameFragmentObserver(this, 4).invoke(it) })

        FragmentNavUtils.getSavedResult<Any?>(this, "success_update_profile")?.observe(viewLifecycleOwner,
            Observer<Any?> { FullNameFragmentObserver(this, 5).invoke(it) })
    }

    /**
     * Save results are subscribed first, then four view-model sources with kinds 0 to 3. Observing
     * through viewLifecycleOwner detaches all of them when the view is destroyed.
     */
    override fun observeViewModel(view: View) {
        observeSaveResults(view)
        viewModel.firstNameState.observe(viewLifecycleOwner,
            Observer<Any?> { FullNameFragmentObserver(this, 0).invoke(it) })
        viewModel.lastNameState.observe(viewLifecycleOwner,
            Observer<Any?> { FullNameFragmentObserver(this, 1).invoke(it) })
        viewModel.saveState.observe(viewLifecycleOwner,
            Observer<Any?> { FullNameFragmentObserver(this, 2).invoke(it) })
        viewModel.loadingEvent.observe(viewLifecycleOwner, EventObserver<Any?> { FullNameFragmentObserver(this, 3).invoke(it) })
    }

    /**
     * Also raises only the top padding of both inputs to spacing_small, keeping left, right and
     * bottom. It then fills the inputs from the view model, showing an empty field when a name
     * value is null.
     */
    override fun setupViews(view: View) {
        // Setup toolbar
        val navController = FragmentNavUtils.findNavController(this)
        val graph = navController.graph

        val myTopLevelDestinations = java.util.HashSet<Int>()
        // The set holds exactly one ID, the graph's start destination, so on this screen the
        // toolbar shows an Up arrow rather than treating it as top level.
        myTopLevelDestinations.add(DestinationUtils.findStartDestination(graph).info.id)

        val appBarConfig = AppBarConfig(11, myTopLevelDestinations, AppBarKey(17), false)
        // Binds the toolbar's title and navigation clicks to navController under the configuration
        // built above.
        UiSetupUtils.setupWithNavController(toolbarAccountBinding.toolbar as Toolbar, navController, appBarConfig)

        (toolbarAccountBinding.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_back)
        // The layout's own back button is hidden because the toolbar's navigation icon now handles
        // going back.
        toolbarAccountBinding.backButton.setVisibility(View.GONE)

        (binding.firstNameInput as ShakeysEditText).editText!!.setPadding(
            (binding.firstNameInput as ShakeysEditText).editText!!.getPaddingLeft(),
            resources.getDimensionPixelSize(R.dimen.spacing_small),
            (binding.firstNameInput as ShakeysEditText).editText!!.getPaddingRight(),
            (binding.firstNameInput as ShakeysEditText).editText!!.getPaddingBottom()
        )
        (binding.lastNameInput as ShakeysEditText).editText!!.setPadding(
            (binding.lastNameInput as ShakeysEditText).editText!!.getPaddingLeft(),
            resources.getDimensionPixelSize(R.dimen.spacing_small),
            (binding.lastNameInput as ShakeysEditText).editText!!.getPaddingRight(),
            (binding.lastNameInput as ShakeysEditText).editText!!.getPaddingBottom()
        )

        (binding.firstNameInput as ShakeysEditText).setText(viewModel.firstName.value ?: "")
        (binding.lastNameInput as ShakeysEditText).setText(viewModel.lastName.value ?: "")
    }
}
