/*
 * Maps an unavailable product entry to its name for the cart's exclusion message: kind 6 and every
 * other kind read the same product name. A missing name becomes an empty string, so the result is
 * never null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion;

/**
 * An unavailable product's name for the cart's exclusion message (kinds 6 and 7; the case blocks
 * are SwitchInvoker's).
 */
public final class ExclusionNameInvoker implements Function1<Object, CharSequence> {
    public final int kind;

    public ExclusionNameInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(Object e) {
        String value;
        switch (this.kind) {
                case 6:
                    ProductExclusion productExclusion = (ProductExclusion) e;
                    // Touching e here makes a null entry fail with NullPointerException before the
                    // name is read.
                    productExclusion.getClass();
                    value = productExclusion.getProductName();
                    return value != null ? value : "";
                default:
                    // A value that is not a ProductExclusion fails this cast with
                    // ClassCastException in either branch.
                    ProductExclusion productExclusion2 = (ProductExclusion) e;

                    String productName2 = productExclusion2.getProductName();
                    return productName2 != null ? productName2 : "";
        }
    }
}
