/*
 * Handles a tap on the supercard banner of two screens, the menu (type 0) and the products screen
 * (type 12), running the same logic against each screen's view models. If the screen's classic
 * supercard state has loaded, the tap opens the first campaign's deep link and reports the click.
 * Otherwise it raises the active or the inactive supercard event, depending on the user's card and
 * temporary access. Any other type does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign;
import ph.ixrabex.shakeysapp.presentation.menu.MenuFragment;
import ph.ixrabex.shakeysapp.presentation.menu.MenuViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel;

/**
 * ViewClickDispatcher cases 0 and 12, copied: the supercard banner of the menu (0) and of the
 * products screen (12). {@code type} is the case.
 */
public final class SuperCardBannerClick implements View.OnClickListener {
    /**
     * Picks the branch of onClick and fixes what target must be: a MenuFragment for 0, a
     * ProductsFragment for 12. A mismatch fails with ClassCastException on click.
     */
    public final int type;
    public final Object target;

    public SuperCardBannerClick(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                MenuFragment menuFragment = (MenuFragment) this.target;
                ResultState resource = (ResultState) menuFragment.getMenuViewModel().superCardClassicStateLive.getValue();
                if (resource instanceof SuccessState) {
                    // Only the first campaign is used; an empty list gives null and the tap does
                    // nothing.
                    Campaign campaign = (Campaign) CollectionsKt.firstOrNull((List) ((SuccessState) resource).data);
                    if (campaign != null) {
                        Context context = menuFragment.requireContext();
                        context.getClass();
                        // The deep link is opened first, then the campaign id is reported to the
                        // shared view model.
                        campaign.openDeepLink(context);
                        menuFragment.getSharedViewModel().onDisplayCampaignClicked(campaign.getId());
                    }
                } else {
                    // Any state other than success, such as loading or an error, leads to this
                    // card check.
                    ResultState value = (ResultState) menuFragment.getSharedViewModel().getUserState().getValue();
                    // The user has an active card only when the user state carries a User, as
                    // either PaymentStateUserUnlinked or SuccessState, and its flag is exactly
                    // TRUE. A null flag or any other state counts as false.
                    boolean areEqual = value instanceof PaymentStateUserUnlinked
                            ? Intrinsics.areEqual(((User) ((PaymentStateUserUnlinked) value).data).getHasActiveSuperCard(), Boolean.TRUE)
                            : value instanceof SuccessState
                            ? Intrinsics.areEqual(((User) ((SuccessState) value).data).getHasActiveSuperCard(), Boolean.TRUE) : false;
                    MenuViewModel menuViewModel = menuFragment.getMenuViewModel();
                    Boolean value2 = (Boolean) menuFragment.getSharedViewModel().getTempAccess().getValue();
                    // The active event needs both an active card and temporary access, and a null
                    // temp-access value counts as false. Example: an active card with temp access
                    // null raises the inactive event.
                    TextHelper.emitUnit(unit, (value2 != null ? value2.booleanValue() : false) && areEqual
                            ? menuViewModel.activeSuperCardEvent : menuViewModel.inactiveSuperCardEvent);
                }
                return;
            }
            case 12: {
                ProductsFragment productsFragment = (ProductsFragment) this.target;
                // The same flow as the menu case, using the products view model's state and events
                // instead.
                ResultState resource = (ResultState) productsFragment.getViewModel().getSuperCardClassicStateLive().getValue();
                if (resource instanceof SuccessState) {
                    Campaign campaign = (Campaign) CollectionsKt.firstOrNull((List) ((SuccessState) resource).data);
                    if (campaign != null) {
                        Context context = productsFragment.requireContext();
                        context.getClass();
                        campaign.openDeepLink(context);
                        productsFragment.getSharedViewModel().onDisplayCampaignClicked(campaign.getId());
                    }
                } else {
                    ResultState value = (ResultState) productsFragment.getSharedViewModel().getUserState().getValue();
                    boolean areEqual = value instanceof PaymentStateUserUnlinked
                            ? Intrinsics.areEqual(((User) ((PaymentStateUserUnlinked) value).data).getHasActiveSuperCard(), Boolean.TRUE)
                            : value instanceof SuccessState
                            ? Intrinsics.areEqual(((User) ((SuccessState) value).data).getHasActiveSuperCard(), Boolean.TRUE) : false;
                    ProductsViewModel productsViewModel = productsFragment.getViewModel();
                    Boolean value2 = (Boolean) productsFragment.getSharedViewModel().getTempAccess().getValue();
                    TextHelper.emitUnit(unit, (value2 != null ? value2.booleanValue() : false) && areEqual
                            ? productsViewModel.activeSuperCardEvent : productsViewModel.inactiveSuperCardEvent);
                }
                return;
            }
        }
    }
}
