/*
 * Callback that dispatches on kind over a PromoFragment. Kinds 0 and 1 take a PromoV2 and, only
 * when the fragment's arguments hold redirect_to_other_screen equal to to_promo_details, navigate
 * to their own destination and then call clearArgument for that key. Every other kind takes an
 * Integer tab position and moves the binding's pager to it. A null promo does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.presentation.promos.PromoFragment;

public final class PromoFragmentCallback implements FragmentAction {

    public final PromoFragment fragment;

    public final int kind;


    public PromoFragmentCallback(PromoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PromoFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                PromoV2 promoSection = (PromoV2) obj;
                if (promoSection != null) {
                    BaseBundle arguments = fragment.getArguments();
                    // A missing arguments bundle or key compares as null, so no navigation
                    // happens.
                    if (Intrinsics.areEqual(arguments != null ? arguments.get("redirect_to_other_screen") : null, "to_promo_details")) {
                        fragment.navigate(fragment, new PromoDetailsNavArgs(promoSection));
                        // clearArgument is reached only after a navigation and is given the
                        // redirect key with null.
                        FragmentNavUtils.clearArgument(fragment, "redirect_to_other_screen", null);
                    }
                }
                return unit;
            case 1:
                PromoV2 promoSecondaryWidget = (PromoV2) obj;
                if (promoSecondaryWidget != null) {
                    BaseBundle arguments2 = fragment.getArguments();
                    if (Intrinsics.areEqual(arguments2 != null ? arguments2.get("redirect_to_other_screen") : null, "to_promo_details")) {
                        fragment.navigate(fragment, new PromoSecondaryNavArgs(promoSecondaryWidget));
                        FragmentNavUtils.clearArgument(fragment, "redirect_to_other_screen", null);
                    }
                }
                return unit;
            default:
                // A null obj fails on unboxing here.
                int tabPosition = ((Integer) obj).intValue();
                PromoFragmentBinding fragmentPromoBinding = fragment.binding;
                // The binding must exist, so this kind only works while the fragment's view is
                // bound; otherwise an UninitializedPropertyAccessException is thrown.
                if (fragmentPromoBinding != null) {
                    fragmentPromoBinding.pager.setCurrentItem(tabPosition);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
