package ph.ixrabex.shakeysapp.presentation.supercard.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.HiltFragmentBase
import unnamed.SuccessState
import unnamed.SuperCardsNavigationTask

/**
 * The user's supercards. A tap on a card opens its details and the add button opens the
 * registration. Results of registration, cart creation and the guest-info screens come back here.
 */
class SuperCardsV2Fragment : HiltFragmentBase<SuperCardListViewModel>() {

    private val listViewModel: SuperCardListViewModel by viewModels()

    val activityViewModel: MainViewModel by activityViewModels()

    /** The loaded cards; empty until the list arrives or when it fails. */
    val cardsFlow: Flow<List<SuperCard>> by lazy {
        activityViewModel.supercardListState.asFlow().map { state ->
            ((state as? SuccessState<*>)?.data as? SuperCardGuest)?.superCards.orEmpty()
        }
    }

    override fun getViewModel(): SuperCardListViewModel = listViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val cards by cardsFlow.collectAsState(initial = emptyList())
                SuperCardsContent(cards, onCardClick = ::openCard, onAddCard = ::addCard)
            }
        }
    }

    override fun observeViewModel(view: View) {
        // The list loads the signed-in user's cards each time it opens (a list loaded before signing in is a guest's).
        reloadCards()
        // Each key is set by the screen that returns here; its handler index is the
        // SuperCardsNavigationTask case.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        listOf(
            "success_register_super_card",
            "success_cart_created",
            "error_primary_incomplete_guest_info",
            "success_primary_action"
        ).forEachIndexed { index, key ->
            handle.getLiveData<Boolean>(key).observe(viewLifecycleOwner) {
                if (it == true) SuperCardsNavigationTask(this, index).run()
            }
        }
    }

    /** The list opens or a card was registered: the activity's card list loads again. */
    fun reloadCards() {
        activityViewModel.mutableSupercardListTrigger.value = Unit
    }

    private fun openCard(card: SuperCard) {
        findNavController().navigate(R.id.superCardDetailFragment, bundleOf("super_card" to card))
    }

    private fun addCard() {
        findNavController().navigate(R.id.superCardRegistrationMainPageFragment)
    }
}

@Composable
fun SuperCardsContent(cards: List<SuperCard>, onCardClick: (SuperCard) -> Unit, onAddCard: () -> Unit) {
    LazyColumn(modifier = Modifier.padding(16.dp)) {
        if (cards.isEmpty()) {
            item { BasicText(stringResource(R.string.supercard_list_empty)) }
        }
        items(cards) { card ->
            Column(
                modifier = Modifier.fillMaxWidth().clickable { onCardClick(card) }.padding(vertical = 8.dp)
            ) {
                BasicText(card.type)
                BasicText(card.displayScNumber())
                BasicText(stringResource(R.string.supercard_list_points, card.formattedPoints()))
            }
        }
        item {
            BasicText(
                stringResource(R.string.supercard_list_add),
                modifier = Modifier.clickable(onClick = onAddCard).padding(vertical = 16.dp)
            )
        }
    }
}
