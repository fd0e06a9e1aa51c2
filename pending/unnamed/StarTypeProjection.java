package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * A projection that always reports out variance and c() as true. d returns this same instance for
 * any refiner.
 */
public final class StarTypeProjection extends sx5 {
    public final q75 typeConstructorOwner;

    public StarTypeProjection(wt2 type) {
        super();
        this.typeConstructorOwner = type.o();
    }

    @Override
    public final Variance a() {
        return Variance.OUT_VARIANCE;
    }

    @Override
    public final iu2 b() {
        return this.typeConstructorOwner;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final sx5 d(nu2 refiner) {
        return this;
    }
}
