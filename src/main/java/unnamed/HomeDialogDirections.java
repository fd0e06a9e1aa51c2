package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

/** Home -> the promos tab, with the promo to open (or none) and where the visit came from. */
public final class HomeDialogDirections implements NavDirections {

    public final PromoV2 promo;
    public final String redirectToOtherScreen;

    public HomeDialogDirections(PromoV2 promo, String redirectToOtherScreen) {
        this.promo = promo;
        this.redirectToOtherScreen = redirectToOtherScreen;
    }

    @Override
    public int getActionId() {
        return 2131427548;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putParcelable("promo", this.promo);
        args.putString("redirect_to_other_screen", this.redirectToOtherScreen);
        return args;
    }
}
