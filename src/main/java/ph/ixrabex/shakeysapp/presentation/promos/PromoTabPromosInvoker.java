package ph.ixrabex.shakeysapp.presentation.promos;

import unnamed.FragmentAction;
import unnamed.PromoTabViewModel;

public final class PromoTabPromosInvoker implements FragmentAction {
    public final PromoTabViewModel source;

    public PromoTabPromosInvoker(PromoTabViewModel promoTabViewModel) {
        this.source = promoTabViewModel;
    }

    /**
     * Each call gives a new liveData running the promos block for source. p1 is ignored.
     */
    @Override
    public final Object invoke(Object p1) {
        return PromoTabViewModelPromosKt.emitPromos(this.source);
    }
}
