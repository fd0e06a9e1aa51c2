/*
 * Handles taps on the promo details screen, with the kind picking the behaviour. Kind 0 opens the
 * promo's terms, and kinds 1 and 2 step the product quantity down and up. Kind 3 adds the promo to
 * the cart when the user is logged in and online. Any other kind navigates to the menu. Every
 * branch goes through the fragment's view models or its navigation, and the listener keeps no
 * state of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Toast;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsPartsKt;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2Detail;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment;

public final class PromoDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final PromoDetailsFragment fragment;

    public PromoDetailsClickListener(PromoDetailsFragment promoDetailsFragment, int i) {
        this.kind = i;
        this.fragment = promoDetailsFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        PromoDetailsFragment promoDetailsFragment = this.fragment;
        switch (i) {
            case 0: {
                // Mechanics and the detail description each fall back to an empty string when the
                // promo, its detail or the field is missing; the action takes the description
                // first.
                PromoV2 promo = (PromoV2) promoDetailsFragment.getViewModel().promo.getValue();
                String description = "";
                String mechanics;
                if (promo == null || (mechanics = promo.getMechanics()) == null) {
                    mechanics = "";
                }
                PromoV2 promo1 = (PromoV2) promoDetailsFragment.getViewModel().promo.getValue();
                if (promo1 != null) {
                    PromoV2Detail promoDetail = promo1.getPromoDetail();
                    if (promoDetail != null) {
                        String detailDescription = promoDetail.getDescription();
                        if (detailDescription != null) {
                            description = detailDescription;
                        }
                    }
                }
                promoDetailsFragment.navigateTo(promoDetailsFragment, new PromoTermsAction(description, mechanics));
                return;
            }
            case 1:
                promoDetailsFragment.getProductDetailViewModel().decrementQuantity();
                return;
            case 2:
                promoDetailsFragment.getProductDetailViewModel().incrementQuantity();
                return;
            case 3:
                // Only an explicit TRUE counts as logged in; a null or false value navigates to
                // the destination given by the numeric id instead of adding to the cart.
                if (Intrinsics.areEqual(PromoDetailsPartsKt.isLoggedIn(promoDetailsFragment.getSharedViewModel()).getValue(), Boolean.TRUE)) {
                    // When offline, only a short toast is shown and nothing reaches the view
                    // model.
                    if (!NetworkUtils.isConnected(promoDetailsFragment.requireContext())) {
                        Toast.makeText(promoDetailsFragment.requireContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                    } else {
                        ProductDetailViewModel viewModel = promoDetailsFragment.getProductDetailViewModel();
                        // productOptionAdapter is late-initialised; reading it before it is set
                        // throws, and the throw null is never reached. Its current options are
                        // what get validated and added.
                        ProductOptionAdapter adapter = promoDetailsFragment.productOptionAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
                            throw null;
                        }
                        viewModel.validateAndAddToCart(adapter.options, false, false);
                    }
                } else {
                    promoDetailsFragment.navigateTo(promoDetailsFragment, new SimpleNavAction(2131427619));
                }
                return;
            default:
                // Navigates to the menu with no arguments and no navigation options.
                NavigationHelper.findNavController(promoDetailsFragment).navigate(R.id.actionPromoDetailsFragmentToNavMenu, null, null);
                return;
        }
    }
}
