/*
 * Reacts to values pushed into one BenefitsFragment, and the int type fixed at construction picks
 * the handler. Type 0 handles a guest card load state, 1 the SuperCard itself, 2 a freebie list
 * refresh and 3 a product lookup, while 4, 5 and any other value treat the value as a Boolean
 * trigger. The handlers read and write the fragment's binding, adapters, view model and loading
 * dialog, so the fragment must assign those before values arrive, or the uninitialized-property
 * exception is thrown. ResultState values are split into empty or idle, loading, success, and
 * everything else, and EmptyError is the one failure shape given extra handling. Every path
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;
import kotlin.Unit;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.FragmentBenefitsBinding;

public final class BenefitsStateObserver implements FragmentAction {
    /**
     * Chooses the branch in invoke. Values 0 to 5 have their own handlers, and any other value
     * falls through to the default Boolean handler.
     */
    public final int type;
    public final BenefitsFragment fragment;

    public BenefitsStateObserver(BenefitsFragment benefitsFragment, int type) {
        this.type = type;
        this.fragment = benefitsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.type;
        // This is the fallback card type for case 2 when no card is stored or the stored card has
        // no type.
        String type = "Classic";
        LoadingState loadingState = LoadingState.INSTANCE;
        IdleState idleState = IdleState.INSTANCE;
        EmptyState3 emptyState3 = EmptyState3.INSTANCE;
        Unit unit = Unit.INSTANCE;
        BenefitsFragment benefitsFragment = this.fragment;
        switch (mode) {
            case 0:
                Object obj2 = (ResultState) obj;
                // Empty and idle both mean there is no data yet. The shimmer placeholder is shown
                // (0 is View.VISIBLE), and the list and content layout are removed (8 is
                // View.GONE).
                if (Intrinsics.areEqual(obj2, emptyState3) || Intrinsics.areEqual(obj2, idleState)) {
                    FragmentBenefitsBinding fragmentBenefitsBinding = benefitsFragment.binding;
                    // The binding is re-read and null-checked before each view access, so a null
                    // binding throws rather than skipping the update.
                    if (fragmentBenefitsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShimmerFrameLayout) fragmentBenefitsBinding.shimmerLayout).setVisibility(0);
                    FragmentBenefitsBinding fragmentBenefitsBinding2 = benefitsFragment.binding;
                    if (fragmentBenefitsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) fragmentBenefitsBinding2.benefitsList).setVisibility(8);
                    FragmentBenefitsBinding fragmentBenefitsBinding3 = benefitsFragment.binding;
                    if (fragmentBenefitsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ConstraintLayout) fragmentBenefitsBinding3.contentLayout).setVisibility(8);
                } else {
                    // Loading calls showContent, the same call used for any state not matched
                    // below.
                    if (Intrinsics.areEqual(obj2, loadingState)) {
                        benefitsFragment.showContent();
                    } else if (obj2 instanceof SuccessState) {
                        // Success posts a new EventWrapper holding Unit to the view model's
                        // cardEvents. The following check then requires benefitFreebieV2Adapter to
                        // be assigned, or it throws.
                        benefitsFragment.getViewModel().getCardEvents().setValue(new EventWrapper(unit));
                        if (benefitsFragment.benefitFreebieV2Adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("benefitFreebieV2Adapter");
                            throw null;
                        }
                        SuperCardGuest superCardGuest = (SuperCardGuest) ((SuccessState) obj2).data;
                    } else {
                        benefitsFragment.showContent();
                    }
                }
                return unit;
            case 1:
                // A null type is not equal to "Classic", so it takes the second branch. Both
                // branches build six BenefitItem rows from string resources. They differ only in
                // the fourth row's second string and in the header's primary text.
                String type2 = ((SuperCard) obj).getType();
                if (Intrinsics.areEqual(type2, "Classic")) {
                    // requireNonNull forces every title and description to be non-null. Only the
                    // second row carries a third string, which is passed through as it is.
                    List listOf = kotlin.collections.CollectionsKt.listOf(new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084065)), Objects.requireNonNull(benefitsFragment.getString(2132084064)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084070)), Objects.requireNonNull(benefitsFragment.getString(2132084068)), benefitsFragment.getString(2132084069)), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084074)), Objects.requireNonNull(benefitsFragment.getString(2132084073)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084075)), Objects.requireNonNull(benefitsFragment.getString(2132084050)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084067)), Objects.requireNonNull(benefitsFragment.getString(2132084066)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084072)), Objects.requireNonNull(benefitsFragment.getString(2132084071)), null));
                    BenefitsAdapter benefitsAdapter2 = benefitsFragment.benefitAdapter;
                    if (benefitsAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("benefitFullYearAdapter");
                        throw null;
                    }
                    // The rows go to benefitAdapter only after its null check, which throws if the
                    // adapter was never assigned.
                    benefitsAdapter2.setItems(listOf);
                    FragmentBenefitsBinding fragmentBenefitsBinding4 = benefitsFragment.binding;
                    if (fragmentBenefitsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The header is cast to TextViewPair. Its secondary text is the same resource
                    // in both branches, while the primary text depends on the card kind.
                    TextViewPair textViewPair = (TextViewPair) fragmentBenefitsBinding4.header;
                    textViewPair.secondaryView.setText(benefitsFragment.getString(2132084030));
                    textViewPair.primaryView.setText(benefitsFragment.getString(2132084044));
                } else {
                    // These are the same rows as the Classic list, except that the fourth row uses
                    // a different description resource.
                    List listOf2 = kotlin.collections.CollectionsKt.listOf(new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084065)), Objects.requireNonNull(benefitsFragment.getString(2132084064)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084070)), Objects.requireNonNull(benefitsFragment.getString(2132084068)), benefitsFragment.getString(2132084069)), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084074)), Objects.requireNonNull(benefitsFragment.getString(2132084073)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084075)), Objects.requireNonNull(benefitsFragment.getString(2132084082)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084067)), Objects.requireNonNull(benefitsFragment.getString(2132084066)), null), new BenefitItem(Objects.requireNonNull(benefitsFragment.getString(2132084072)), Objects.requireNonNull(benefitsFragment.getString(2132084071)), null));
                    BenefitsAdapter benefitsAdapter3 = benefitsFragment.benefitAdapter;
                    if (benefitsAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("benefitFullYearAdapter");
                        throw null;
                    }
                    benefitsAdapter3.setItems(listOf2);
                    FragmentBenefitsBinding fragmentBenefitsBinding6 = benefitsFragment.binding;
                    if (fragmentBenefitsBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextViewPair textViewPair2 = (TextViewPair) fragmentBenefitsBinding6.header;
                    textViewPair2.secondaryView.setText(benefitsFragment.getString(2132084030));
                    textViewPair2.primaryView.setText(benefitsFragment.getString(2132084078));
                }
                return unit;
            case 2:
                Object obj3 = (ResultState) obj;
                // Empty and idle are ignored here, so the current list and the refresh indicator
                // stay as they are.
                if (!Intrinsics.areEqual(obj3, emptyState3) && !Intrinsics.areEqual(obj3, idleState)) {
                    if (Intrinsics.areEqual(obj3, loadingState)) {
                        // Every handled state calls showContent and then stops the
                        // swipe-to-refresh spinner with setRefreshing(false).
                        benefitsFragment.showContent();
                        FragmentBenefitsBinding fragmentBenefitsBinding11 = benefitsFragment.binding;
                        if (fragmentBenefitsBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) fragmentBenefitsBinding11.swipeRefreshLayout).setRefreshing(false);
                    } else if (obj3 instanceof SuccessState) {
                        benefitsFragment.showContent();
                        FragmentBenefitsBinding fragmentBenefitsBinding12 = benefitsFragment.binding;
                        if (fragmentBenefitsBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) fragmentBenefitsBinding12.swipeRefreshLayout).setRefreshing(false);
                        PromoAdapter promoAdapter = benefitsFragment.benefitFreebieV2Adapter;
                        if (promoAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("benefitFreebieV2Adapter");
                            throw null;
                        }
                        // The adapter mode comes from the stored card. A card with a type uses
                        // that type, and a card with a null type gets "Classic". With no card at
                        // all, the assignment inside the condition is skipped, so the preset
                        // "Classic" stays. For example, type "Gold" gives "Gold", and a missing
                        // card gives "Classic".
                        SuperCard superCard = (SuperCard) benefitsFragment.getViewModel().getSuperCardStore().getValue();
                        if (superCard != null && (type = superCard.getType()) == null) {
                            type = "Classic";
                        }
                        promoAdapter.mode = type;
                        PromoAdapter benefitsAdapter4 = benefitsFragment.benefitFreebieV2Adapter;
                        if (benefitsAdapter4 != null) {
                            // The success data must be a Collection. It is copied into a new
                            // mutable list before it is submitted.
                            benefitsAdapter4.submitList(kotlin.collections.CollectionsKt.toMutableList((Collection) ((SuccessState) obj3).data));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("benefitFreebieV2Adapter");
                            throw null;
                        }
                    } else {
                        benefitsFragment.showContent();
                        FragmentBenefitsBinding fragmentBenefitsBinding13 = benefitsFragment.binding;
                        if (fragmentBenefitsBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((SwipeRefreshLayout) fragmentBenefitsBinding13.swipeRefreshLayout).setRefreshing(false);
                        // Only EmptyError shows a toast, and other failures just stop the spinner.
                        // A throwable with a null message is replaced by a string resource, and
                        // the toast uses length 0 (LENGTH_SHORT).
                        if (obj3 instanceof EmptyError) {
                            Context requireContext = benefitsFragment.requireContext();
                            Throwable th = ((EmptyError) obj3).throwable;
                            String message = th.getMessage();
                            String string = message;
                            if (message == null) {
                                String string2 = benefitsFragment.getString(2132083361);
                                Objects.requireNonNull(string2);
                                string = string2;
                            }
                            Toast.makeText(requireContext, string, 0).show();
                        }
                    }
                }
                return unit;
            case 3:
                ResultState resultState = (ResultState) obj;
                // A null state throws here before any equality test runs.
                Objects.requireNonNull(resultState);
                // Empty or idle shows the loading dialog, and every other state dismisses it
                // before acting.
                if (resultState.equals(emptyState3) || resultState.equals(idleState)) {
                    benefitsFragment.getLoadingDialog().show();
                } else if (resultState instanceof SuccessState) {
                    benefitsFragment.getLoadingDialog().dismiss();
                    // Navigation passes the product id from the success data and the currently
                    // stored SuperCard, which is null if no card has been stored.
                    benefitsFragment.navigate(benefitsFragment, new ProductDetailAction(((Product) ((SuccessState) resultState).data).getId(), (SuperCard) benefitsFragment.getViewModel().getSuperCardStore().getValue()));
                } else {
                    benefitsFragment.getLoadingDialog().dismiss();
                    // Failures other than EmptyError only dismiss the dialog. EmptyError passes
                    // its throwable and context to TextHelper.showErrorToast with 1 as the last
                    // argument.
                    if (resultState instanceof EmptyError) {
                        Context requireContext2 = benefitsFragment.requireContext();
                        TextHelper.showErrorToast(((EmptyError) resultState).throwable, requireContext2, 1);
                    }
                }
                return unit;
            case 4:
                // Only true does work here. It posts BenefitsActionRunnable kind 0 to run 200 ms
                // later on the current thread's Looper. myLooper() is null on a thread without a
                // Looper, and requireNonNull then throws. false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new BenefitsActionRunnable(benefitsFragment, 0), 200L);
                }
                return unit;
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    // This is the same delayed post as case 4, but with runnable kind 2.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new BenefitsActionRunnable(benefitsFragment, 2), 200L);
                }
                return unit;
            default:
                // Any type above 5 lands here and posts runnable kind 1 after the same 200 ms
                // delay.
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new BenefitsActionRunnable(benefitsFragment, 1), 200L);
                }
                return unit;
        }
    }
}
