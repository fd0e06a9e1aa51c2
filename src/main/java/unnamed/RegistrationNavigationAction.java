/*
 * Function0 that navigates from a super card registration page fragment and always returns Unit.
 * The destination is chosen by the index given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.SuperCardRegistrationMainPageFragment;

public final class RegistrationNavigationAction implements Function0 {

    public final int index;
    public final SuperCardRegistrationMainPageFragment fragment;

    public RegistrationNavigationAction(SuperCardRegistrationMainPageFragment superCardRegistrationMainPageFragment, int i) {
        this.index = i;
        this.fragment = superCardRegistrationMainPageFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        SuperCardRegistrationMainPageFragment baseFragment2 = this.fragment;
        // Index 0 navigates with an ActionDirections built from a fixed resource id. Every other
        // index, negative ones included, uses RegistrationDirections.
        switch (i) {
            case 0:
                baseFragment2.navigate(baseFragment2, new ActionDirections(2131427722));
                return unit;
            default:
                baseFragment2.navigate(baseFragment2, new RegistrationDirections());
                return unit;
        }
    }
}
