package ph.ixrabex.shakeysapp.presentation.promos.newstab;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.FragmentAction;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveDataScope;

public final class PromoNewsInvoker implements FragmentAction {
    public final NewsTabViewModel promoSource;

    public PromoNewsInvoker(NewsTabViewModel promoSource) {
        this.promoSource = promoSource;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each call gives a new liveData running the promo news block for promoSource. p1 is
        // ignored.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, (scope, c) -> PromoNewsEmitterKt.emitPromoNews((LiveDataScope) scope, this.promoSource, c));
    }
}
