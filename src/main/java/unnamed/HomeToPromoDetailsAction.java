/*
 * Navigation action from home to the promo details screen. It carries the promo and a string
 * saying where the details were opened from as bundle arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

/** Home -> promo details: the promo under "promo" and where the details came from. */
public final class HomeToPromoDetailsAction implements NavDirections {

    public final PromoV2 promo;
    public final String redirectToOtherScreen;

    public HomeToPromoDetailsAction(PromoV2 promo, String redirectToOtherScreen) {
        this.promo = promo;
        this.redirectToOtherScreen = redirectToOtherScreen;
    }

    @Override
    public int getActionId() {
        return R.id.ACTION_HOME_NAV_TO_PROMO_DETAILS_FRAGMENT;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call. Null values are stored as nulls under their keys
        // rather than left out.
        Bundle args = new Bundle();
        args.putParcelable("promo", this.promo);
        args.putString("redirect_to_other_screen", this.redirectToOtherScreen);
        return args;
    }
}
