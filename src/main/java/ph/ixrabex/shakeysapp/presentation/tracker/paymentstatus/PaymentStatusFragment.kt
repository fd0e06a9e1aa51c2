/*
 * Hosts the payment status screen: onCreateView inflates the content and binds the toolbar from
 * the same root, then links that toolbar to the navigation controller. The base class hooks add a
 * back-press callback and the action button listener. They also observe the view model's status,
 * countdown and retry count plus two error actions. Finally they set up the toolbar, make a phrase
 * in the pending message clickable, and post completionTask one second later. The handler and
 * completionTask are shared state: the task posted in setupViews is the same instance that
 * onDestroyView removes.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.BackPressCallback
import unnamed.BaseFragment
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusBinding as ContentBinding
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusCountDown as CountdownTimer
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusBackClick as FragmentClickListener
import unnamed.PaymentStatusCallback
import unnamed.OnlineTransactionViewModel as PaymentStatusViewModel
import unnamed.ToolbarLayoutBinding as ToolbarCenterBinding
import unnamed.observeAction
import unnamed.setClickableText
import unnamed.setupAppBar
import ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus.PaymentStatusObserver as StatusObserver

class PaymentStatusFragment : BaseFragment<PaymentStatusViewModel>() {
    /**
     * Scoped to this fragment, while mainViewModel below is shared with the host activity and
     * outlives this screen.
     */
    val viewModel: PaymentStatusViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentBinding
    lateinit var toolbarCenterBinding: ToolbarCenterBinding
    /**
     * Assigned only in setupViews, which is why onDestroyView checks isInitialized before using
     * it.
     */
    lateinit var paymentStatusHandler: Handler

    /**
     * Created once per fragment instance, so the object posted to the handler is the one
     * removeCallbacks later matches.
     */
    val completionTask = PaymentStatusCompletionTask(this)
    val countdownTimer = CountdownTimer(this, 5)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ContentBinding.inflate(inflater, container)
        // Bound from the content root, so the toolbar layout has to sit inside the inflated
        // content hierarchy.
        toolbarCenterBinding = ToolbarCenterBinding.bind(binding.root)

        // Setup toolbar with navigation
        val navController = findNavController()

        // Only the graph's start destination counts as top level, so on other destinations the
        // toolbar gets an up navigation icon.
        val appBarConfiguration = AppBarConfiguration(
            setOf(navController.graph.findStartDestination().id)
        )
        toolbarCenterBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

        toolbarCenterBinding.appBarLayout.setupAppBar()

        return binding.root
    }

    override fun setupListeners(view: View) {
        // Register back press callback for payment status
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(true, 2),
        )

        binding.actionSection.actionButton.setOnClickListener(FragmentClickListener(this, 10))
    }

    override fun observeViewModel(view: View) {
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not stack duplicate observers.
        viewModel.status.observe(viewLifecycleOwner, StatusObserver(this))
        viewModel.countdown.observe(viewLifecycleOwner, PaymentStatusCallback(this, 0))
        viewModel.retryCount.observe(viewLifecycleOwner, PaymentStatusCallback(this, 1))

        // Watch for error action triggers
        observeAction("error_primary_action_go_to_tracker")?.observe(
            viewLifecycleOwner,
            PaymentStatusCallback(this, 2),
        )
        observeAction("error_secondary_action_go_to_checkout")?.observe(
            viewLifecycleOwner,
            PaymentStatusCallback(this, 3),
        )
    }

    override fun setupViews(view: View) {
        // Remove navigation icon
        toolbarCenterBinding.toolbar.navigationIcon = null

        // Set toolbar subtitle
        toolbarCenterBinding.subtitleText.text = getString(R.string.payment_status_subtitle)

        // Make "click here" clickable in finding view message
        val findingMessage = binding.pendingView.messageText
        findingMessage.setClickableText(
            getString(R.string.payment_status_finding),
            listOf("click here."),
            requireContext().getColor(R.color.fut_color),
            PaymentStatusCallback(this, 4),
        )

        // Initialize handler and send timer task
        paymentStatusHandler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        // Runs completionTask after 1000 ms unless onDestroyView removes it first.
        paymentStatusHandler.postDelayed(completionTask, 1000)
    }

    /**
     * Shows the loading section and hides both the pending and action sections, so only the
     * loading animation is visible.
     */
    fun showLoading() {
        binding.loadingSection.apply {
            loadingContent.visibility = View.VISIBLE
            loadingAnimation.playAnimation()
        }

        binding.pendingView.pendingContent.visibility = View.GONE
        binding.actionSection.actionContent.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Guards against onDestroyView running before setupViews assigned the handler; without the
        // check, reading it would throw.
        if (::paymentStatusHandler.isInitialized) {
            paymentStatusHandler.removeCallbacks(completionTask)
        }
        super.onDestroyView()
    }
}
