package ph.ixrabex.shakeysapp.presentation.promos.newstab;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import unnamed.Preconditions2;
import unnamed.PromoSource;

public final class PromoNewsInvoker implements FragmentAction {
    public final PromoSource promoSource;

    public PromoNewsInvoker(PromoSource promoSource) {
        this.promoSource = promoSource;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call starts a new NewsTabViewModel$promoNews$1$1 block for promoSource with an
        // empty coroutine context. p1 is ignored.
        return Preconditions2.runWithContext(EmptyCoroutineContext.M, new NewsTabViewModel$promoNews$1$1(this.promoSource, null));
    }
}
