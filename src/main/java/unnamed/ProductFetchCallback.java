/*
 * Applies a product fetch result to a product detail view model in one of two modes chosen by the
 * type code. Mode 0 stores the product's option pricings, publishes the product and clears the
 * fetching flag, and clears only the flag for any other state. Any other mode records just the
 * product id and clears the fetching flag only when no product arrived. Each value set on the
 * LiveData fields is wrapped in an EventWrapper, except the id. transform does its work and
 * returns Unit directly.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValuePricing;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;

/**
 * Type code 0 selects the full product load, and any other code selects the id-only update.
 */
public final class ProductFetchCallback implements ValueTransformer {

    public final int type;

    /**
     * View model whose LiveData fields and option pricing list each branch writes.
     */
    public final ProductDetailViewModel viewModel;

    public ProductFetchCallback(ProductDetailViewModel productDetailViewModel, int i) {
        this.type = i;
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object transform(Object obj, kotlin.coroutines.Continuation continuation) {
        // A value that is not a ResultState fails the cast with ClassCastException.
        switch (this.type) {
            case 0:
                ResultState resultState = (ResultState) obj;
                ProductDetailViewModel productDetailViewModel = this.viewModel;
                MutableLiveData productState = productDetailViewModel.getProductStateView();
                MutableLiveData isFetching = productDetailViewModel.isFetchingView();
                // PaymentStateUserUnlinked and SuccessState both carry a Product in value, and this
                // branch treats them identically.
                if (resultState instanceof PaymentStateUserUnlinked) {
                    PaymentStateUserUnlinked paymentStateLoading = (PaymentStateUserUnlinked) resultState;
                    Product product = (Product) paymentStateLoading.data;
                    // getClass serves as a null check, so a success state with no product throws
                    // NullPointerException before anything is published.
                    product.getClass();
                    List<OptionValuePricing> optionValuePricing = product.getOptionValuePricing();
                    // A missing pricing list becomes the empty list, so readers of optionPricings
                    // never see null.
                    if (optionValuePricing == null) {
                        optionValuePricing = (List) EmptyList.INSTANCE;
                    }
                    // Pricings are stored before the product is published, so observers reacting
                    // to the product already find them.
                    productDetailViewModel.optionPricings = optionValuePricing;
                    // LiveData setValue must run on the main thread, so this transformer has to be
                    // invoked there.
                    productState.setValue(new EventWrapper(paymentStateLoading.data));
                    Boolean bool = Boolean.FALSE;
                    isFetching.setValue(new EventWrapper(bool));
                } else if (resultState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) resultState;
                    Product product2 = (Product) successState.data;
                    product2.getClass();
                    List<OptionValuePricing> optionValuePricing2 = product2.getOptionValuePricing();
                    if (optionValuePricing2 == null) {
                        optionValuePricing2 = (List) EmptyList.INSTANCE;
                    }
                    productDetailViewModel.optionPricings = optionValuePricing2;
                    productState.setValue(new EventWrapper(successState.data));
                    Boolean bool2 = Boolean.FALSE;
                    isFetching.setValue(new EventWrapper(bool2));
                } else {
                    // Loading, error and other states only stop the fetching indicator.
                    Boolean bool3 = Boolean.FALSE;
                    isFetching.setValue(new EventWrapper(bool3));
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                // Id-only mode: the product id goes to productId, whose observers can start
                // further loading.
                ResultState resultState2 = (ResultState) obj;
                MutableLiveData productId = this.viewModel.productId;
                // For either product-carrying state the fetching flag is left as it is, so it
                // stays set until something else clears it.
                if (!(resultState2 instanceof PaymentStateUserUnlinked)) {
                    if (resultState2 instanceof SuccessState) {
                        // The id is boxed into an Integer because productId is a raw
                        // MutableLiveData.
                        productId.setValue(new Integer(((Product) ((SuccessState) resultState2).data).getId()));
                    } else {
                        MutableLiveData isFetching2 = this.viewModel.isFetchingView();
                        Boolean bool4 = Boolean.FALSE;
                        isFetching2.setValue(new EventWrapper(bool4));
                    }
                } else {
                    productId.setValue(new Integer(((Product) ((PaymentStateUserUnlinked) resultState2).data).getId()));
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
