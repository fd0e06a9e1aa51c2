/*
 * Shows a super card's details in a Compose screen. Its UI state is built from the detail view
 * model's card and from the guest held by the activity-scoped main view model. setupPage combines
 * these two sources into one StateFlow tied to the view lifecycle, and the composable reads that
 * flow. The observers connect dialogs, navigation and campaign reloads to view model events and to
 * results returned by other screens. Campaign reloads start from onResume and from many of those
 * events, so several loads may run during one visit.
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import ph.ixrabex.shakeysapp.presentation.MainActivity
import ph.ixrabex.shakeysapp.presentation.MainActivityEventHandler
import unnamed.BaseFragment
import unnamed.DateFormatter
import unnamed.EventObserver
import unnamed.Resource
import unnamed.SuperCardDetailUiState
import unnamed.SuperCardDetailViewModel
import unnamed.getNavigationResultLiveData
import unnamed.ErrorState
import unnamed.LoadingState
import unnamed.SuccessState

class SuperCardDetailFragment : BaseFragment<SuperCardDetailViewModel>() {

    private lateinit var composeView: ComposeView

    val viewModel: SuperCardDetailViewModel by viewModels()
    private val sharedViewModel: MainViewModel by activityViewModels()

    /**
     * Starts at null so the combined flow can emit before the main view model reports any guest.
     */
    private val guestState = MutableLiveData<SuperCardGuest?>(null)
    internal val loadingState = MutableStateFlow(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        composeView = ComposeView(requireContext())
        // Asks for the shared refresh on each view creation, tagged with the source string. This
        // is separate from the per-resume loadCampaigns.
        sharedViewModel.refreshCampaigns("show_supercard_detail")
        return composeView
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the foreground, including after back navigation from a child
        // screen.
        viewModel.loadCampaigns()
    }

    override fun setupViews(view: View) {
        setupPage(view)}

    fun setupPage(view: View) {
        // Disposes the composition when the view's lifecycle is destroyed, which matches the scope
        // the state flow below runs in.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        val baseState = viewModel.superCardFlow.asFlow()
        val guest = guestState.asFlow()

        // combine emits only once both sources have a value. Because guestState already holds
        // null, the first emission waits on superCardFlow alone.
        val uiStateFlow = combine(
            baseState,
            guest
        ) { memberData, guestData ->
            if (memberData == null) {
                // With no card yet, this yields the default empty state, the same value stateIn
                // starts with.
                SuperCardDetailUiState()
            } else {
                // Reformats the expiry from the yyyy-MM-dd form to full month name, two-digit day
                // and four-digit year.
                val formattedExpiry = DateFormatter.formatDate(
                    memberData.expirationDate,
                    "yyyy-MM-dd",
                    "MMMM dd, yyyy"
                )

                // An absent guest or a missing birth date leaves the birthday blank instead of
                // formatted.
                val guestBirthday = guestData?.dOB?.let {
                    DateFormatter.formatDate(
                        it,
                        "yyyy-MM-dd",
                        "MMMM dd, yyyy"
                    )
                } ?: ""

                SuperCardDetailUiState(
                    memberData.type,
                    guestData?.fullName() ?: "",
                    memberData.displayScNumber(),
                    memberData.superCardNumber,
                    memberData.securityCode,
                    memberData.status,
                    formattedExpiry,
                    memberData.formattedPoints(),
                    guestBirthday,
                    memberData.getDisplayBrand(context)
                )
            }
        }

        // Starts collecting eagerly in the view lifecycle's scope, so the state is current before
        // the composable first reads it, and collection stops when the view is destroyed.
        val stateFlow =
            uiStateFlow.stateIn(viewLifecycleOwner.lifecycle.coroutineScope, SharingStarted.Eagerly, SuperCardDetailUiState())

        composeView.setContent {
            val uiState by stateFlow.collectAsState()
            // The benefits screen receives whatever card superCardFlow holds at tap time, which
            // may be null.
            SuperCardDetailScreen(
                uiState = uiState,
                onNavigationIconClick = { findNavController().navigateUp() },
                onCopyClick = { label, text -> copyToClipboard(label, text) },
                onBenefitsClick = { findNavController().navigate(R.id.benefitsFragment, bundleOf("super_card" to viewModel.superCardFlow.value)) }
            )
        }
    }

    override fun observeViewModel(view: View) {

        // Any ratings emission hands off to the activity's event handler, including a current
        // value delivered on subscribe.
        sharedViewModel.ratingsState.observe(viewLifecycleOwner) {
            MainActivityEventHandler(requireActivity() as MainActivity, 5).invoke(Unit)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver { message ->
            showErrorDialog(message = message)
        })

        // Closing the success dialog with OK also leaves this screen.
        viewModel.upgradeSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            showErrorDialog(
                title = getString(R.string.congratulations),
                message = getString(R.string.super_card_upgrade_success_message),
                positiveText = getString(R.string.ok),
                onPositiveClickListener = { findNavController().navigateUp() })
        })

        // Falls back to the generic message when the event carries none.
        viewModel.upgradeErrorEvent.observe(viewLifecycleOwner, EventObserver { message ->
            showErrorDialog(
                message = message ?: getString(R.string.something_went_wrong)
            )
        })

        viewModel.cardSavedEvent.observe(viewLifecycleOwner, EventObserver {
            showErrorDialog(
                title = getString(R.string.card_saved),
                message = getString(R.string.card_saved_success_message),
                positiveText = getString(R.string.ok)
            )
        })

        sharedViewModel.supercardListState.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingState -> Unit
                is SuccessState<*> -> {
                    // A success whose data is not a SuperCardGuest sets null, clearing any guest
                    // name and birthday already shown.
                    guestState.value = it.data as? SuperCardGuest
                }

                is ErrorState -> Unit
            }
        }

        // getNavigationResultLiveData may return null, and in that case no observer is attached.
        getNavigationResultLiveData<Boolean>("success_register_super_card")?.observe(viewLifecycleOwner) {
            viewModel.loadCampaigns()
        }

        getNavigationResultLiveData<Boolean>("claim_birth_day_pizza")?.observe(viewLifecycleOwner) {
            viewModel.loadCampaigns()
        }

        getNavigationResultLiveData<Boolean>("success_primary_action")?.observe(viewLifecycleOwner) {
            viewModel.loadCampaigns()
        }

        getNavigationResultLiveData<Boolean>("success_cart_created")?.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.checkout)
        }

        // Fires on subscribe if the user state already holds a value, adding to the load started
        // by onResume.
        sharedViewModel.userState.observe(viewLifecycleOwner) {
            viewModel.loadCampaigns()
        }

        viewModel.activationSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.loadCampaigns()
        })

        getNavigationResultLiveData<Boolean>("error_primary_incomplete_guest_info")?.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.guestDetail)
            showErrorDialog(message = getString(R.string.something_went_wrong))
        }
    }

    private fun copyToClipboard(label: String, text: String) {
        // Empty text is ignored without touching the clipboard or showing the toast.
        if (text.isEmpty()) return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        Toast.makeText(
            requireContext(),
            getString(R.string.copied_to_clipboard),
            Toast.LENGTH_SHORT
        ).show()
    }

}
