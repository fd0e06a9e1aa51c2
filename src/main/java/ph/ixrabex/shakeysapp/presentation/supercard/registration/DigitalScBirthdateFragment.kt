/*
 * Shows the digital SuperCard birthdate screen, with a view-based toolbar above a body drawn by
 * Compose. The view model drives it in two ways. Its loading state and activation result feed the
 * Compose content and a back-press blocker. Three one-shot event streams trigger either navigation
 * back to the registration page or an error dialog. Each event is read through
 * getContentIfNotHandled, so one that is delivered again when observation restarts does nothing.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.FragmentDigitalScBirthdateBinding
import unnamed.HiltFragment
import unnamed.ToolbarBinding
import unnamed.EventWrapper
import ph.ixrabex.shakeysapp.presentation.supercard.detail.showErrorDialog

class DigitalScBirthdateFragment : HiltFragment<DigitalScBirthdateViewModel>() {
    /**
     * Scoped to this fragment, unlike sharedViewModel, which is the activity's instance.
     */
    val viewModel: DigitalScBirthdateViewModel by viewModels()

    private val sharedViewModel: MainViewModel by activityViewModels()


    private lateinit var binding: FragmentDigitalScBirthdateBinding
    private lateinit var toolbarSuperCardBinding: ToolbarBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_digital_sc_birthdate, container, false)
        binding = FragmentDigitalScBirthdateBinding.bind(view)
        // Bound to the same inflated view, so this layout must contain the toolbar's views.
        this.toolbarSuperCardBinding = ToolbarBinding.bind(view)
        toolbarSuperCardBinding.apply {
            val navigation = findNavController()
            // Only the graph's start destination counts as top level, so this screen gets an up
            // button.
            val setOf = setOf(navigation.graph.findStartDestination().id)
            val configuration = AppBarConfiguration(setOf)
            toolbar.setupWithNavController(navigation, configuration)
            root.visible()
            // Set after setupWithNavController, which installs its own up icon, so this drawable
            // is the one shown.
            toolbar.setNavigationIcon(R.drawable.arrow_back)
        }
        return binding.root
    }

    fun onViewBound(view: View) {

    }

    /** The card was activated: back to the registration page, which hands the result on. */
    private fun onNavigationEvent(event: EventWrapper<Unit>) {
        event.getContentIfNotHandled() ?: return
        val navController = findNavController()
        // Pops to the registration page and keeps it; if that page is not on the back stack, falls
        // back to a single pop.
        if (!navController.popBackStack(R.id.superCardRegistrationMainPageFragment, false)) navController.popBackStack()
        // Written after popping so the flag lands on whichever entry is now on top.
        navController.currentBackStackEntry?.savedStateHandle?.set("success_activation_digital_sc", true)
    }

    private fun onDialogEvent(event: EventWrapper<Unit>) {
        event.getContentIfNotHandled() ?: return
        showErrorDialog(message = getString(R.string.prompt_birthdate_disclaimer))
    }

    private fun onErrorDialogEvent(event: EventWrapper<String>) {
        // A handled event returns before any dialog is shown.
        showErrorDialog(message = event.getContentIfNotHandled() ?: return)
    }

    override fun observeViewModel(view: View) {
        viewModel.navigationEventView.observe(viewLifecycleOwner, ::onNavigationEvent)
        viewModel.dialogEventView.observe(viewLifecycleOwner, ::onDialogEvent)
        viewModel.errorEventView.observe(viewLifecycleOwner, ::onErrorDialogEvent)
    }

    override fun setupViews(view: View) {
        onViewBound(view)
        toolbarSuperCardBinding.apply {
            title.setText(getString(R.string.prompt_birthdate_disclaimer))
            // Replaces the listener set by setupWithNavController and pops directly, not through
            // the back-press dispatcher, so the loading blocker below does not stop it.
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        }
        // Swallows back presses while enabled.
        val callback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
            }
        }
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        viewModel.birthdateStateView.observe(viewLifecycleOwner) {
            callback.isEnabled = it.isLoading
        }

        binding.composeView.apply {
            // Disposes the composition with the fragment's view, so a re-created view composes
            // fresh.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Until LiveData emits, the content sees false and IDLE. activateSuperCards
                    // goes in as a function reference, so the Compose content supplies the
                    // birthdate and the result callback.
                    DigitalCardBirthdateContent(
                        isLoading = viewModel.isLoading.observeAsState(initial = false).value,
                        activationResult = viewModel.activateDigitalCardResultView.observeAsState(
                            initial = ButtonState.IDLE
                        ),
                        onActivateButton = viewModel::activateSuperCards
                    )
                }
            }
        }
    }

}
