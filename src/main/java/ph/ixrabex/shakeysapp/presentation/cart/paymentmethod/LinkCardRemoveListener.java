/*
 * Removes a linked card when a row's remove option is chosen. It looks up the card at the given
 * adapter position, marks cardRemoveState as loading, and launches removeCard in the view model's
 * scope. Exceptions are handled by LinkCardExceptionHandler.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;

import unnamed.LinkCardAdapter;
import unnamed.LinkCardExceptionHandler;
import androidx.lifecycle.ViewModelKt;
import unnamed.BirthDateResult;
import unnamed.LoadingState;
import unnamed.OptionListener;

public final class LinkCardRemoveListener implements OptionListener {
    public final LinkCardsFragment fragment;

    public LinkCardRemoveListener(LinkCardsFragment linkCardsFragment) {
        this.fragment = linkCardsFragment;
    }

    @Override
    public final void onRemove(int i) {
        LinkCardsFragment fragment2 = this.fragment;
        LinkCardsViewModel viewModel = fragment2.getViewModel();
        LinkCardAdapter adapter = fragment2.linkCardAdapter;
        if (adapter != null) {
            Object item = adapter.getItem(i);
            // A null item at that position throws NullPointerException before any state is
            // changed.
            Objects.requireNonNull(item);
            PayMayaLinkCard card = (PayMayaLinkCard) item;
            // Loading is published before the coroutine starts.
            viewModel.cardRemoveState.setValue(new BirthDateResult(LoadingState.INSTANCE));
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new LinkCardExceptionHandler(viewModel, 0), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope$, cont$) -> ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsViewModelRemoveCardKt.removeCard(viewModel, card, cont$));
            return;
        }
        // Reached when linkCardAdapter was never assigned; it throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("linkCardAdapter");
        throw null;
    }
}
