/*
 * Holds eleven observer bodies for LinkCardsFragment, one for each case 0 through 9 plus a default
 * that runs for any other number. All of them work on state owned by the fragment: its
 * linkCardAdapter and binding, its own view model's selectedCard, cardAdded and cardForUpdate
 * values, and the shared MainViewModel's cartVoucherState. Several bodies need linkCardAdapter or
 * binding to be assigned before they run, and throw an uninitialized-property exception if they
 * are not. The result-state branches turn loading, close, success and error states into shimmer or
 * loading-dialog visibility, list submission, toasts, and a back navigation that first stores
 * results in the previous back stack entry's SavedStateHandle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;

/** Observer callbacks of {@link LinkCardsFragment}; {@code branch} selects which one runs. */
public final class LinkCardsCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Set once at construction; any value outside 0 to 9 falls through to the default body, which
     * expects a Boolean.
     */
    public final int branch;
    public final LinkCardsFragment fragment;

    public LinkCardsCallback(LinkCardsFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    /**
     * The type of obj depends on branch: Boolean for 0, 3, 4 and default, PayMayaLinkCard for 1, 2
     * and 5, ResultState for 6, 7 and 9, and Unit for 8. A wrong type throws ClassCastException.
     * Every path that does not throw returns the same value.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.branch;
        // Branches 6, 7 and 9 compare the incoming state against this singleton to detect the
        // loading case.
        LoadingState emptyState3 = LoadingState.INSTANCE;
        // Holds the search result in branches 0 and 6; if a search finds nothing it stays or
        // becomes null, and later code reads null as no card.
        Object obj2 = null;
        LinkCardsFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:

                // areEqual with true means a null or false argument does nothing; only true picks
                // the newest card.
                if (Intrinsics.areEqual((Boolean) obj, true)) {
                    LinkCardAdapter linkCardAdapter = fragment.linkCardAdapter;
                    if (linkCardAdapter != null) {
                        // Pick the card with the latest creation date
                        Iterator it2 = linkCardAdapter.getCurrentList().iterator();

                        // An empty list leaves obj2 null, so no card is selected and no reload is
                        // posted.
                        if (it2.hasNext()) {
                            obj2 = it2.next();
                            if (it2.hasNext()) {
                                // compareTo is lexicographic and the test is strict, so on equal
                                // createdAt strings the card earlier in the list is kept.
                                String createdAt = ((PayMayaLinkCard) obj2).getCreatedAt();
                                do {
                                    Object next = it2.next();
                                    String createdAt2 = ((PayMayaLinkCard) next).getCreatedAt();
                                    if (createdAt.compareTo(createdAt2) < 0) {
                                        obj2 = next;
                                        createdAt = createdAt2;
                                    }
                                } while (it2.hasNext());
                            }
                        }

                        PayMayaLinkCard payMayaLinkCard2 = (PayMayaLinkCard) obj2;
                        if (payMayaLinkCard2 != null) {
                            // The selection is published at once; the reload task runs afterwards.
                            fragment.getViewModel().getSelectedCard().setValue(payMayaLinkCard2);

                            // Runs on the calling thread's Looper after 200 ms; requireNonNull
                            // throws NullPointerException if that thread has no Looper.
                            new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new LinkCardsReloadTask(fragment), 200);
                        }
                    } else {
                        // Reached when the adapter was never assigned;
                        // throwUninitializedPropertyAccessException always throws, so the
                        // following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("linkCardAdapter");
                        throw null;
                    }
                }
                return unit;

            case 1:
                PayMayaLinkCard payMayaLinkCard = (PayMayaLinkCard) obj;

                // getClass() works as a null check, so a null card throws NullPointerException
                // before the view model is touched.
                payMayaLinkCard.getClass();

                fragment.getViewModel().getSelectedCard().setValue(payMayaLinkCard);
                fragment.getViewModel().refreshCards();
                return unit;
            case 2:
                PayMayaLinkCard payMayaLinkCard2 = (PayMayaLinkCard) obj;

                payMayaLinkCard2.getClass();

                // The action carries the card, and the fragment navigates from itself with it.
                CardNavigationAction action = new CardNavigationAction(payMayaLinkCard2);

                fragment.navigateTo(fragment, action);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;

                // Any non-null Boolean, true or false, emits Unit on cardAdded and sets the
                // update_card_alias navigation result to null; a null argument is ignored.
                if (bool != null) {
                    fragment.getViewModel().getCardAdded().setValue(unit);

                    FragmentNavUtils.setNavigationResult(fragment, "update_card_alias", null);
                }
                return unit;
            case 4:
                Boolean flag = (Boolean) obj;

                LinkCardAdapter cardPickerState = fragment.linkCardAdapter;
                if (cardPickerState != null) {
                    // A true flag makes the adapter non-interactive, and either value clears
                    // hasSelection; a null flag throws NullPointerException on unboxing before the
                    // adapter changes.
                    cardPickerState.isInteractive = !flag;
                    cardPickerState.hasSelection = false;
                    cardPickerState.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("linkCardAdapter");
                throw null;
            case 5:
                PayMayaLinkCard payMayaLinkCard3 = (PayMayaLinkCard) obj;

                LinkCardAdapter cardPickerState2 = fragment.linkCardAdapter;
                if (cardPickerState2 != null) {
                    // The card is stored as given, null included, and every row is redrawn so both
                    // the old and the new selection update.
                    cardPickerState2.selectedCard = payMayaLinkCard3;
                    cardPickerState2.notifyDataSetChanged();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("linkCardAdapter");
                throw null;
            case 6:
                ResultState resultState = (ResultState) obj;

                // Loading starts the shimmer placeholder and hides the list, the continue button
                // and the card view; visibility 0 is VISIBLE and 8 is GONE.
                if (Intrinsics.areEqual(resultState, emptyState3)) {
                    LinkCardsBinding cardFormBinding = fragment.binding;
                    if (cardFormBinding != null) {
                        ShimmerFrameLayout confirmationCard = (ShimmerFrameLayout) cardFormBinding.shimmerLayout;
                        confirmationCard.startShimmer();
                        confirmationCard.setVisibility(0);
                        RecyclerView recyclerViewItemLevelListPage = (RecyclerView) cardFormBinding.recyclerView;
                        recyclerViewItemLevelListPage.setVisibility(8);
                        Button btnContinue = (Button) cardFormBinding.button;
                        btnContinue.setVisibility(8);
                        MaterialCardView cardView = (MaterialCardView) cardFormBinding.cardView;
                        cardView.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(resultState, CloseEvent.INSTANCE)) {
                    LinkCardsBinding cardFormBinding2 = fragment.binding;
                    if (cardFormBinding2 != null) {
                        ShimmerFrameLayout confirmationCard2 = (ShimmerFrameLayout) cardFormBinding2.shimmerLayout;
                        confirmationCard2.stopShimmer();
                        confirmationCard2.setVisibility(8);
                        RecyclerView recyclerViewItemLevelListPage2 = (RecyclerView) cardFormBinding2.recyclerView;
                        recyclerViewItemLevelListPage2.setVisibility(8);
                        Button btnContinue2 = (Button) cardFormBinding2.button;
                        btnContinue2.setVisibility(8);
                        MaterialCardView cardView2 = (MaterialCardView) cardFormBinding2.cardView;
                        cardView2.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (resultState instanceof SuccessState) {
                    MainViewModel mainViewModel = (MainViewModel) fragment.sharedViewModel.getValue();
                    List list = (List) ((SuccessState) resultState).data;
                    // The success payload is the card list; a null list throws
                    // NullPointerException here.
                    list.getClass();

                    // An empty list clears this shared value; for a non-empty list, a null current
                    // value stays null.
                    androidx.lifecycle.MutableLiveData liveData = mainViewModel.cartVoucherState;
                    if (list.isEmpty()) {
                        liveData.setValue(null);
                    } else {
                        PayMayaLinkCard payMayaLinkCard4 = (PayMayaLinkCard) liveData.getValue();
                        if (payMayaLinkCard4 != null) {
                            // Keep the chosen card only if it is still in the refreshed list
                            Iterator it3 = list.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    obj2 = null;
                                    break;
                                }
                                Object next2 = it3.next();
                                PayMayaLinkCard payMayaLinkCard5 = (PayMayaLinkCard) next2;
                                // Cards match when cardType, last4 and first6 are all equal; for
                                // example, a stored card with first6 123456 and last4 7890 matches
                                // nothing in a list holding only last4 7891, so the value becomes
                                // null.
                                if (Intrinsics.areEqual(payMayaLinkCard5.getCardType(), payMayaLinkCard4.getCardType()) && Intrinsics.areEqual(payMayaLinkCard5.getLast4(), payMayaLinkCard4.getLast4()) && Intrinsics.areEqual(payMayaLinkCard5.getFirst6(), payMayaLinkCard4.getFirst6())) {
                                    obj2 = next2;
                                    break;
                                }
                            }

                            PayMayaLinkCard payMayaLinkCard6 = (PayMayaLinkCard) obj2;
                            // Stores the matching instance from the new list, or null if the card
                            // is no longer there.
                            if (payMayaLinkCard6 == null) {
                                liveData.setValue(null);
                            } else {
                                liveData.setValue(payMayaLinkCard6);
                            }
                        }
                    }
                    // The placeholder is hidden only after cartVoucherState is settled, and the
                    // list is submitted last.
                    fragment.hideLoading();
                    LinkCardAdapter linkCardAdapter2 = fragment.linkCardAdapter;
                    if (linkCardAdapter2 != null) {
                        linkCardAdapter2.submitList(list);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("linkCardAdapter");
                    throw null;

                } else {
                    // A null state also ends up here, since it matches none of the branches above;
                    // only ErrorState adds an error toast.
                    fragment.hideLoading();
                    if (resultState instanceof ErrorState) {
                        TextHelper.showErrorToast(((ErrorState) resultState).error, fragment.requireContext(), 0);
                    }
                }
                return unit;
            case 7:
                ResultState resultState2 = (ResultState) obj;

                // Unlike branch 6, branches 7 and 9 throw NullPointerException on a null state.
                resultState2.getClass();
                if (resultState2.equals(emptyState3)) {
                    // Loading shows the dialog; CloseEvent dismisses it and shows the bind-card
                    // success text with duration 0, which is Toast.LENGTH_SHORT.
                    fragment.getLoadingDialog().show();
                } else if (resultState2.equals(CloseEvent.INSTANCE)) {
                    fragment.getLoadingDialog().dismiss();
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.success_bind_card), 0).show();
                } else {
                    // Every other state, success included, only dismisses the dialog, and an
                    // ErrorState also shows its error.
                    fragment.getLoadingDialog().dismiss();
                    if (resultState2 instanceof ErrorState) {
                        TextHelper.showErrorToast(((ErrorState) resultState2).error, fragment.requireContext(), 0);
                    }
                }
                return unit;
            case 8:
                ((Unit) obj).getClass();
                // The Unit event is null-checked first and carries no data; its only effect is the
                // update-card success toast.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.success_update_card), 0).show();
                return unit;
            case 9:
                ResultState resultState3 = (ResultState) obj;

                resultState3.getClass();
                if (resultState3.equals(emptyState3)) {
                    fragment.getLoadingDialog().show();
                } else if (resultState3 instanceof SuccessState) {
                    // On success the dialog closes and the view model's cardForUpdate is copied
                    // into the shared cartVoucherState.
                    fragment.getLoadingDialog().dismiss();
                    MainViewModel mainViewModel2 = (MainViewModel) fragment.sharedViewModel.getValue();
                    PayMayaLinkCard payMayaLinkCard7 = (PayMayaLinkCard) fragment.getViewModel().getCardForUpdate().getValue();
                    mainViewModel2.cartVoucherState.setValue(payMayaLinkCard7);

                    // Hand the results back to the back stack entry, then leave this screen
                    NavBackStackEntry backStackEntry = NavHostFragment.findNavController(fragment).getPreviousBackStackEntry();
                    // With no previous entry or no handle, the results are skipped but the screen
                    // is still popped.
                    if (backStackEntry != null) {
                        SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                        if (savedStateHandle != null) {
                            // cardForUpdate is read again for this key, and success_update_cart
                            // gets the success payload; the receiving screen must read the same
                            // key strings.
                            savedStateHandle.set("paymaya_link_card", fragment.getViewModel().getCardForUpdate().getValue());
                            savedStateHandle.set("success_update_cart", ((SuccessState) resultState3).data);
                        }
                    }
                    NavController navController = NavHostFragment.findNavController(fragment);
                    // NavHostController controllers go through the New Relic NavigationController wrapper, and
                    // any other controller calls g() directly.
                    if (!(navController instanceof NavHostController)) {
                        // Both paths pop one entry; which one runs depends only on the
                        // controller's runtime type.
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavHostController) navController);
                    }
                } else {
                    // Any state that is neither loading nor success dismisses the dialog, and only
                    // ErrorState also shows its error.
                    fragment.getLoadingDialog().dismiss();
                    if (resultState3 instanceof ErrorState) {
                        TextHelper.showErrorToast(((ErrorState) resultState3).error, fragment.requireContext(), 0);
                    }
                }
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;

                // Only true reacts: it resets success_add_debit_credit_card to false on the
                // current entry, then emits Unit on cardAdded; null or false does nothing.
                if (Intrinsics.areEqual(bool2, true)) {
                    NavBackStackEntry currentBackStackEntry2 = NavHostFragment.findNavController(fragment).getCurrentBackStackEntry();
                    // If the entry or handle is missing, the reset is skipped but cardAdded still
                    // fires.
                    if (currentBackStackEntry2 != null) {
                        SavedStateHandle savedStateHandle2 = currentBackStackEntry2.getSavedStateHandle();
                        if (savedStateHandle2 != null) {
                            savedStateHandle2.set("success_add_debit_credit_card", false);
                        }
                    }
                    fragment.getViewModel().getCardAdded().setValue(unit);
                }
                return unit;
        }
    }
}
