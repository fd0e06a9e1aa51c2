/*
 * Collects the result states of a reward-product request for the cart view model. On success it
 * builds a cart item request for the reward and posts it with the reward as an add-reward event,
 * then emits a close event on rewardProductState. An EmptyError is re-emitted on
 * rewardProductState with the same throwable. Other states are ignored, and emit returns Unit
 * without suspending.
 */
package unnamed;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ph.ixrabex.shakeysapp.domain.model.cart.request.CartItemRequest;
import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;
import ph.ixrabex.shakeysapp.domain.model.voucher.RewardDetail;
import ph.ixrabex.shakeysapp.presentation.cart.CartViewModel;

public final class VoucherRedeemHandler implements kotlinx.coroutines.flow.FlowCollector {
    public final RewardDetail rewardDetail;
    public final String cartInstructions;
    public final String productInstructions;
    public final Reward reward;
    public final CartViewModel cartViewModel;

    public VoucherRedeemHandler(RewardDetail rewardDetail, String cartInstructions, String productInstructions, Reward reward, CartViewModel cartViewModel) {
        this.rewardDetail = rewardDetail;
        this.cartInstructions = cartInstructions;
        this.productInstructions = productInstructions;
        this.reward = reward;
        this.cartViewModel = cartViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ResultState resultState = (ResultState) obj;
        MutableLiveData rewardProductState = this.cartViewModel.rewardProductState;
        if (resultState instanceof SuccessState) {
            Product product = (Product) ((SuccessState) resultState).data;
            Integer quantity = this.rewardDetail.getQuantity();
            // A reward detail without a quantity adds exactly one item.
            int quantityValue = quantity != null ? quantity.intValue() : 1;
            List<ProductOption> productOptions = product.getProductOptions();
            Reward reward = this.reward;
            CartItemRequest cartItemRequest = product.toCartItemRequest(quantityValue, productOptions, this.cartInstructions, this.productInstructions, Integer.valueOf(reward.getPromoTypeId()));
            MutableLiveData addRewardItemEvent = this.cartViewModel.addRewardItemEvent;
            Pair pair = new Pair(cartItemRequest, reward);
            // LiveData.setValue must run on the main thread, so this collector must be used there.
            // The add event is set before the close event is emitted.
            addRewardItemEvent.setValue(new EventWrapper(pair));
            StateNamesKt.emitUx(CloseEvent.INSTANCE, rewardProductState);
        } else if (resultState instanceof EmptyError) {
            // A fresh EmptyError carrying the same throwable is emitted rather than the received
            // object.
            StringAppender.emitEmptyError(new EmptyError(((EmptyError) resultState).throwable), rewardProductState);
        }
        return Unit.INSTANCE;
    }
}
