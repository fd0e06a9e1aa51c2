package unnamed;

import kotlin.Unit;
import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValuePricing;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;

/**
 * Type 0 publishes the product, its option pricing and the fetching flag. Any other type only
 * records the product id.
 */
public final class ProductDetailCallback implements ValueTransformer {

    public final int type;

    public final ProductDetailViewModel viewModel;

    public ProductDetailCallback(ProductDetailViewModel productDetailViewModel, int i) {
        this.type = i;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object transform(Object obj, FlowContinuation continuation) {
        switch (this.type) {
            case 0:
                ResultState resultState = (ResultState) obj;
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                ValueHolder productState = productDetailViewModel.productState;
                ValueHolder isFetching = productDetailViewModel.isFetching;
                // PaymentStateLoading and SuccessState both carry a Product in value, and this
                // branch treats them identically.
                if (resultState instanceof PaymentStateLoading) {
                    PaymentStateLoading paymentStateLoading = (PaymentStateLoading) resultState;
                    Product product = (Product) paymentStateLoading.value;
                    // This fails with a NullPointerException on a null product before any
                    // view-model state changes.
                    product.getClass();
                    List<OptionValuePricing> optionValuePricing = product.getOptionValuePricing();
                    // Null pricing becomes an empty list, so optionPricings is never null after a
                    // product arrives.
                    if (optionValuePricing == null) {
                        optionValuePricing = EmptyList.INSTANCE;
                    }
                    // Pricing is stored before productState is set, so observers reacting to the
                    // product already see the matching optionPricings.
                    productDetailViewModel.optionPricings = optionValuePricing;
                    productState.setValue(new EventWrapper(paymentStateLoading.value));
                    Boolean bool = Boolean.FALSE;
                    isFetching.setValue(new EventWrapper(bool));
                } else if (resultState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) resultState;
                    Product product2 = (Product) successState.value;
                    product2.getClass();
                    List<OptionValuePricing> optionValuePricing2 = product2.getOptionValuePricing();
                    if (optionValuePricing2 == null) {
                        optionValuePricing2 = EmptyList.INSTANCE;
                    }
                    productDetailViewModel.optionPricings = optionValuePricing2;
                    productState.setValue(new EventWrapper(successState.value));
                    Boolean bool2 = Boolean.FALSE;
                    isFetching.setValue(new EventWrapper(bool2));
                } else {
                    Boolean bool3 = Boolean.FALSE;
                    isFetching.setValue(new EventWrapper(bool3));
                }
                UnitValue unit = Unit.INSTANCE;
                return unit;
            default:
                ResultState resultState2 = (ResultState) obj;
                ValueHolder productId = this.viewModel.productId;
                // When either value-carrying state sets productId, isFetching is left unchanged.
                // It is cleared only for the other states.
                if (!(resultState2 instanceof PaymentStateLoading)) {
                    if (resultState2 instanceof SuccessState) {
                        productId.setValue(new Integer(((Product) ((SuccessState) resultState2).value).getId()));
                    } else {
                        ValueHolder isFetching2 = this.viewModel.isFetching;
                        Boolean bool4 = Boolean.FALSE;
                        isFetching2.setValue(new EventWrapper(bool4));
                    }
                } else {
                    productId.setValue(new Integer(((Product) ((PaymentStateLoading) resultState2).value).getId()));
                }
                UnitValue unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
