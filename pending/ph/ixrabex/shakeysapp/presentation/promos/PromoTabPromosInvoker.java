package ph.ixrabex.shakeysapp.presentation.promos;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import unnamed.Preconditions2;
import unnamed.PromoTabViewModel;

public final class PromoTabPromosInvoker implements FragmentAction {
    public final PromoTabViewModel source;

    public PromoTabPromosInvoker(PromoTabViewModel promoTabViewModel) {
        this.source = promoTabViewModel;
    }

    /**
     * Each call starts a new PromoTabViewModel$promos$1$1 block for source with an empty coroutine
     * context. p1 is ignored.
     */
    @Override
    public final Object invoke(Object p1) {
        return Preconditions2.runWithContext(EmptyCoroutineContext.M, new PromoTabViewModel$promos$1$1(this.source, null));
    }
}
