/*
 * Serves as a single callback for a promo tab fragment. The kind given at construction picks its
 * job. Kind 1 reacts to a user result state: it shows or hides the action button and stores
 * whether the user has an active super card. Kind 0 reacts to the promo list state: it drives the
 * shimmer placeholder, the swipe refresh spinner, the adapter contents and error toasts. Any other
 * kind treats its argument as a PromoV2 and navigates to its detail screen. Every kind returns
 * Unit, and every path reads the fragment's binding or view model, so it must run while the
 * fragment's view exists.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment;

public final class PromoTabCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final PromoTabFragment fragment;

    public PromoTabCallback(PromoTabFragment promoTabFragment, int i) {
        this.kind = i;
        this.fragment = promoTabFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                // The shared view model is fetched right away on each call, including for Idle.
                // The Lazy only wraps the value already obtained.
                kotlin.Lazy lazy = kotlin.LazyKt.lazyOf(this.fragment.getSharedViewModel());
                ResultState resultState = (ResultState) obj;
                // An Idle state changes nothing.
                if (!Intrinsics.areEqual(resultState, IdleState.INSTANCE)) {
                    if (resultState instanceof SuccessState) {
                        FragmentPromoTabBinding itemBinding = this.fragment.binding;
                        // The helper throws for an uninitialized binding, so the following throw
                        // null is never reached. The same pattern guards every binding and adapter
                        // access below.
                        if (itemBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) itemBinding.actionButton).setVisibility(0);
                        PromoTabViewModel viewModel = this.fragment.getViewModel();
                        // The super card check uses the main view model's current show-menu value.
                        // Its answer becomes hasSuperCard, and superCardChecked is then posted so
                        // observers know the check has finished.
                        boolean hasActiveSuperCard = ((User) ((SuccessState) resultState).data).hasActiveSuperCard((Boolean) ((MainViewModel) lazy.getValue()).getShowMenu().getValue());
                        viewModel.hasSuperCard.setValue(hasActiveSuperCard);
                        viewModel.superCardChecked.postValue(Unit.INSTANCE);
                    } else if (resultState instanceof PaymentStateUserUnlinked) {
                        FragmentPromoTabBinding itemBinding2 = this.fragment.binding;
                        if (itemBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) itemBinding2.actionButton).setVisibility(0);
                        PromoTabViewModel viewModel = this.fragment.getViewModel();
                        boolean hasActiveSuperCard = ((User) ((PaymentStateUserUnlinked) resultState).data).hasActiveSuperCard((Boolean) ((MainViewModel) lazy.getValue()).getShowMenu().getValue());
                        viewModel.hasSuperCard.setValue(hasActiveSuperCard);
                        viewModel.superCardChecked.postValue(Unit.INSTANCE);
                    } else if (resultState instanceof EmptyError) {
                        FragmentPromoTabBinding itemBinding3 = this.fragment.binding;
                        if (itemBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) itemBinding3.actionButton).setVisibility(8);
                        PromoTabViewModel viewModel = this.fragment.getViewModel();
                        viewModel.hasSuperCard.setValue(Boolean.FALSE);
                        viewModel.superCardChecked.postValue(Unit.INSTANCE);
                    } else {
                        PromoTabViewModel viewModel = this.fragment.getViewModel();
                        viewModel.hasSuperCard.setValue(Boolean.FALSE);
                        viewModel.superCardChecked.postValue(Unit.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            case 0:
                ResultState resultState2 = (ResultState) obj;
                // The Idle and EmptyState3 states both enter this branch, but only Idle shows the
                // shimmer and hides the list. EmptyState3 leaves the views unchanged.
                if (Intrinsics.areEqual(resultState2, IdleState.INSTANCE) || Intrinsics.areEqual(resultState2, EmptyState3.INSTANCE)) {
                    if (Intrinsics.areEqual(resultState2, IdleState.INSTANCE)) {
                        FragmentPromoTabBinding itemBinding4 = this.fragment.binding;
                        if (itemBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) itemBinding4.shimmerLayout).startShimmer();
                        FragmentPromoTabBinding itemBinding5 = this.fragment.binding;
                        if (itemBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) itemBinding5.shimmerLayout).setVisibility(0);
                        FragmentPromoTabBinding itemBinding6 = this.fragment.binding;
                        if (itemBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) itemBinding6.recyclerView).setVisibility(8);
                    }
                } else if (Intrinsics.areEqual(resultState2, LoadingState.INSTANCE)) {
                    this.fragment.hideShimmer();
                    FragmentPromoTabBinding itemBinding7 = this.fragment.binding;
                    if (itemBinding7 != null) {
                        ((SwipeRefreshLayout) itemBinding7.swipeRefreshLayout).setRefreshing(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (resultState2 instanceof SuccessState) {
                    this.fragment.hideShimmer();
                    FragmentPromoTabBinding itemBinding8 = this.fragment.binding;
                    if (itemBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) itemBinding8.swipeRefreshLayout).setRefreshing(false);
                    FreebieAdapter benefitsAdapter = this.fragment.promoAdapter;
                    if (benefitsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("promoAdapter");
                        throw null;
                    }
                    // The submitted list may be null, and the delayed dispatch below skips that
                    // case.
                    List list = (List) ((SuccessState) resultState2).data;
                    benefitsAdapter.submitList(list);
                    // The dispatch runs at most once per fragment. It needs isPromoAccessed to be
                    // non-null, isDataLoaded to be false and the list to be non-empty. Because
                    // isDataLoaded is set before posting, a first success with 3 promos schedules
                    // it, and a later success does not.
                    if (this.fragment.getViewModel().isPromoAccessed.getValue() != null && !this.fragment.isDataLoaded && list != null && !list.isEmpty()) {
                        this.fragment.isDataLoaded = true;
                        // Looper.myLooper is null on a thread with no looper, and requireNonNull
                        // then throws. Otherwise the runnable runs on this thread's looper 500 ms
                        // later.
                        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                        final PromoTabFragment promoTabFragment = this.fragment;
                        handler.postDelayed(new DispatchRunnable(2, list, promoTabFragment), 500L);
                    }
                } else {
                    // Every remaining state clears the loading visuals, but only an EmptyError
                    // shows a toast.
                    this.fragment.hideShimmer();
                    FragmentPromoTabBinding itemBinding9 = this.fragment.binding;
                    if (itemBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) itemBinding9.swipeRefreshLayout).setRefreshing(false);
                    if (resultState2 instanceof EmptyError) {
                        Context requireContext = this.fragment.requireContext();
                        String message = ((EmptyError) resultState2).throwable.getMessage();
                        // When the throwable has no message, a string resource is used instead.
                        // The getClass call dereferences it, so a null would fail there.
                        if (message == null) {
                            message = this.fragment.getString(2132083361);
                            message.getClass();
                        }
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(requireContext, message, 0).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The default kind receives the tapped promo and passes it to the detail action
                // with a null second argument.
                PromoV2 promoV2 = (PromoV2) obj;
                PromoTabFragment promoTabFragment2 = this.fragment;
                promoTabFragment2.navigate(promoTabFragment2, new HomeToPromoDetailsAction(promoV2, null));
                return Unit.INSTANCE;
        }
    }
}
