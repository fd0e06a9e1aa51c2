/*
 * Turns a ProductExclusion into the name to display, as a one-argument function. Both branches of
 * invoke do the same work, so caseId does not change the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion;

/** MultiActionFunction cases 16 and 17, copied: an excluded product shown by its name. */
public final class ExclusionNameFunction implements Function1 {
    public final int caseId;

    public ExclusionNameFunction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
                case 16: {
                    ProductExclusion productExclusion = (ProductExclusion) obj;
                    // getClass() on a null argument throws NullPointerException here, before the
                    // name is read; an argument of another type has already failed the cast with
                    // ClassCastException.
                    productExclusion.getClass();
                    String productName = productExclusion.getProductName();
                    // A missing product name becomes "", never null.
                    return productName != null ? productName : "";
                }
                default: {
                    ProductExclusion productExclusion = (ProductExclusion) obj;
                    productExclusion.getClass();
                    String productName = productExclusion.getProductName();
                    return productName != null ? productName : "";
                }
        }
    }
}
