/*
 * Click listener for a location-not-available fragment whose kind picks one of three actions. Kind
 * 0 returns a result to the previous destination and pops the back stack. Kind 1 calls
 * ActivityUtils.openSettings with the hosting activity. Any other kind navigates to delivery or
 * store pick-up, depending on the view model's isDelivery value. Each action reads the view model
 * at click time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import android.view.View;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.cart.error.LocationNotAvailableFragment;

public final class LocationNotAvailableClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final LocationNotAvailableFragment fragment;

    public LocationNotAvailableClickListener(LocationNotAvailableFragment locationNotAvailableFragment, int i) {
        this.kind = i;
        this.fragment = locationNotAvailableFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LocationNotAvailableFragment locationNotAvailableFragment = this.fragment;
                // A non-null recipient address is returned under change_recipient_address.
                // Otherwise change_delivery_address is set to true. The result is set before
                // popping, so the previous destination can read it.
                if (locationNotAvailableFragment.getViewModel().recipientAddress.getValue() != null) {
                    FragmentNavUtils.setNavigationResult(locationNotAvailableFragment, "change_recipient_address", locationNotAvailableFragment.getViewModel().recipientAddress.getValue());
                } else {
                    FragmentNavUtils.setNavigationResult(locationNotAvailableFragment, "change_delivery_address", Boolean.valueOf(true));
                }
                NavController navController = FragmentNavUtils.findNavController(locationNotAvailableFragment);
                // A NavHostController is popped through the New Relic NavigationController
                // wrapper; any other controller pops directly.
                if (navController instanceof NavHostController) {
                    NavigationController.popBackStack((NavHostController) navController);
                } else {
                    navController.popBackStack();
                }
                return;
            case 1:
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // A fragment with no activity makes this click do nothing.
                if (activity != null) {
                    ActivityUtils.openSettings(activity);
                    return;
                }
                return;
            default:
                // Only an isDelivery value equal to TRUE takes the delivery route. Null or false
                // goes to store pick-up.
                if (Intrinsics.areEqual(this.fragment.getViewModel().isDelivery.getValue(), Boolean.TRUE)) {
                    LocationNotAvailableFragment locationNotAvailableFragment2 = this.fragment;
                    // Navigates with a directions object that carries only the action id and no
                    // arguments.
                    locationNotAvailableFragment2.navigate(locationNotAvailableFragment2, new ActionOnlyDirections(2131427398));
                } else {
                    LocationNotAvailableFragment locationNotAvailableFragment3 = this.fragment;
                    // Store pick-up takes the cart and the order's item as its own arguments.
                    FragmentNavUtils.findNavController(locationNotAvailableFragment3).navigate(2131427507, new ActionSelectOrderModeToStorePickUp(locationNotAvailableFragment3.getViewModel().cart, locationNotAvailableFragment3.getViewModel().cartItemRequest, null).getArguments());
                }
                return;
        }
    }
}
