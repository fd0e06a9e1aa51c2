package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

/**
 * A multiple-choice option row's value added (kind 0) or removed (kind 1). The value adapter has
 * already changed the option's own selectedValues list; this marks the option as touched, tells
 * the screen (price and add button) and refreshes the row's required hint.
 */
public final class OptionSelectionCallback implements Function1 {
    public final ProductOption option;
    public final ProductOptionViewHolder holder;
    public final int kind;

    public OptionSelectionCallback(ProductOption option, ProductOptionViewHolder holder, int kind) {
        this.option = option;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        option.setInitValue(true);
        Function0 onOptionChanged = holder.callback;
        if (onOptionChanged != null) onOptionChanged.invoke();
        holder.showEmptyState(option.getSelectedValues(), option.isRequired());
        return Unit.INSTANCE;
    }
}
