/*
 * Shows the outcome of a card-linking attempt: a hidden content area is revealed once the view
 * model's status LiveData emits. "success" shows the success panel and starts a countdown,
 * "failed" shows the failure panel with a retry button, and any other value only reveals the
 * container. The success panel's "click here." link cancels the countdown and calls
 * finishWithResult, which posts navigation results and pops this screen. System back is swallowed
 * while the fragment is active, so the screen is left only through these actions.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import kotlinx.coroutines.launch
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.databinding.LayoutCardFormStatusBinding
import ph.ixrabex.shakeysapp.databinding.LayoutToolbarBinding
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardStatusCountDown as CountdownTimer
import unnamed.StatusViewModel
import unnamed.BaseFragment
import unnamed.setClickableText as setLinkText
import unnamed.setNavigationResult
import unnamed.showView

class LinkCardStatusFragment : BaseFragment<StatusViewModel>() {

    private lateinit var binding: LayoutCardFormStatusBinding
    private lateinit var toolbarCenterBinding: LayoutToolbarBinding
    /**
     * The JvmName renames the generated getter so that it does not clash with the getViewModel()
     * override on the JVM.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: StatusViewModel by viewModels()
    override fun getViewModel(): StatusViewModel = viewModel
    /**
     * Built when the fragment is constructed, with the fragment as first argument. It is started
     * in showCompletedView and cancelled in navigateToPaymentMethod.
     */
    private val completionTimer = CountdownTimer(this, 1)
    /**
     * The same instance that observeViewModel uses.
     */
    val vm: BaseViewModel
        get() = viewModel

    override fun observeViewModel(view: View) {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // handleStatus never touches a dead binding.
        viewModel.status.observe(viewLifecycleOwner, ::handleStatus)
    }

    /**
     * The gateway's status: "success" and "failed" change the panels; the content shows for any status.
     */
    private fun handleStatus(status: String?) {
        // Revealed first for every status, including null, which matches neither branch.
        binding.contentContainer.visibility = View.VISIBLE
        when(status) {
            "success" -> {
                showCompletedView()
            }

            "failed" -> {
                // The failure branch updates the panels directly, while success goes through
                // showCompletedView, which also starts the countdown.
                binding.loadingBinding.operationStateContainer.visibility = View.GONE
                binding.loadingBinding.animation.cancelAnimation()
                binding.successItem.root.visibility = View.GONE
                binding.failureItem.root.visibility = View.VISIBLE
            }
        }
    }


    override fun setupListeners(view: View) {
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                // An enabled callback with an empty body consumes back presses while the
                // fragment's lifecycle is at least STARTED.
                override fun handleOnBackPressed() {}
            })

        // Try again pops this screen so the card form can be retried. It posts no navigation
        // result.
        binding.failureItem.actionButton.setOnClickListener { navController.popBackStack() }
    }

    override fun setupViews(view: View) {

        with(toolbarCenterBinding) {
            // Clears the navigation icon that setupWithNavController in onCreateView may have set.
            // The binding is lateinit, so this must run after onCreateView.
            toolbar.navigationIcon = null
            subtitleText.text = getString(R.string.sub_title_linkcard)
        }

        with(binding.successItem) {
            iconImage.setImageResource(R.drawable.ic_success)
            titleText.text = getString(R.string.linked_card_dialog_success_title)
            subtitleText.text = (getString(R.string.link_card_dialog_success_message))
            linkText.setLinkText(
                getString(R.string.link_message_2),
                listOf("click here."),
                requireContext().getColor(R.color.tiger),
                ::navigateToPaymentMethod
            )
        }

        with(binding.failureItem) {
            titleText.text = getString(R.string.link_card_dialog_fail_title)
            messageText.text = getString(R.string.link_card_dialog_fail_message)
            actionButton.text = getString(R.string.button_try_again)
        }

        // Initial state: content and loading are hidden until the first status emission reaches
        // handleStatus.
        binding.contentContainer.visibility = View.GONE
        binding.loadingBinding.operationStateContainer.visibility = View.GONE
    }

    private val navController: NavController
        get() = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = LayoutCardFormStatusBinding.inflate(inflater, container, false)
        toolbarCenterBinding = LayoutToolbarBinding.bind(binding.root)

        val navController = navController
        // Built from the whole graph, so only the graph's start destination counts as top-level
        // for the toolbar.
        val appBarConfiguration = AppBarConfiguration(navController.graph)
        toolbarCenterBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbarCenterBinding.appBarLayout.showView()
        return binding.root
    }

    /**
     * Posts two results and then pops. "status" carries the current LiveData value, which can be
     * null if no status was emitted.
     */
    fun finishWithResult() {
        setNavigationResult("success_add_debit_credit_card", true)

        setNavigationResult("status", viewModel.status.value)

        findNavController().popBackStack()
    }

    private fun navigateToPaymentMethod() {
        // Cancelled first so that the countdown started on success does not also fire after this
        // screen has been popped.
        completionTimer.cancel()
        finishWithResult()
    }

    private fun showCompletedView() {
        // Launched in the view lifecycle scope, so it is cancelled if the view is destroyed before
        // it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            completionTimer.start()

            with(binding) {
                loadingBinding.operationStateContainer.visibility = View.GONE
                loadingBinding.animation.cancelAnimation()

                successItem.root.visibility = View.VISIBLE
                failureItem.root.visibility = View.GONE
            }
        }
    }

}
