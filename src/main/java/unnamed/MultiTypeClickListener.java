package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.Category;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PaymentOption;

/**
 * The row clicks of MultiTypeAdapter, cut from SwitchClickListener (its kinds 11 and 18): the
 * row's item goes to the click the screen set on the adapter.
 */
public final class MultiTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object argument;
    public final Object target;

    public MultiTypeClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argumentCopy = this.argument;
        Object targetCopy = this.target;
        switch (this.kind) {
            case 11:

                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) targetCopy;
                Category chosenCategory = (Category) argumentCopy;

                kotlin.jvm.functions.Function1<Object, kotlin.Unit> callback2 = multiTypeAdapter.onItemClick;
                if (callback2 != null) {
                    callback2.invoke(chosenCategory);
                }
                return;
            case 18:

                PaymentOption paymentOption = (PaymentOption) targetCopy;
                MultiTypeAdapter selectedAdapter = (MultiTypeAdapter) argumentCopy;

                if (paymentOption.isActive()) {
                    kotlin.jvm.functions.Function1<Object, kotlin.Unit> optionSelected = selectedAdapter.onItemClick;
                    if (optionSelected != null) {
                        optionSelected.invoke(paymentOption);
                    }
                }
                return;
            default:
                // A cart item row: its buttons hand the item to the same click, as the kinds above.
                kotlin.jvm.functions.Function1<Object, kotlin.Unit> itemClick = ((MultiTypeAdapter) targetCopy).onItemClick;
                if (itemClick != null) {
                    itemClick.invoke(argumentCopy);
                }
        }
    }
}
