/*
 * Redraws the promo details screen's option list and reprices the product from the current
 * options, as a no-argument callback bound to one fragment. It needs the fragment's
 * productOptionAdapter to be set, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment;

/**
 * The promo details options list's change callback: TaskDispatcher case 5, copied. The list is
 * redrawn and the selected options reprice the product.
 */
public final class PromoOptionsChanged implements Function0 {
    public final Object target;

    public PromoOptionsChanged(PromoDetailsFragment fragment) {
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
                    PromoDetailsFragment promoDetailsFragment = (PromoDetailsFragment) this.target;
                    BaseRecyclerAdapter baseRecyclerAdapter = promoDetailsFragment.productOptionAdapter;
                    // When the adapter has not been set, nothing is redrawn and an
                    // uninitialized-property exception is thrown instead of a return.
                    if (baseRecyclerAdapter != null) {
                        baseRecyclerAdapter.notifyDataSetChanged();
                        ProductDetailViewModel productDetailViewModel = promoDetailsFragment.getProductDetailViewModel();
                        // The field is read again after the redraw, so the options passed on come
                        // from the adapter held at that moment; a null here also throws.
                        ProductOptionAdapter productOptionAdapter = promoDetailsFragment.productOptionAdapter;
                        if (productOptionAdapter != null) {
                            productDetailViewModel.updateOptionsAndPrice(productOptionAdapter.options);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
                    throw null;
    }
}
