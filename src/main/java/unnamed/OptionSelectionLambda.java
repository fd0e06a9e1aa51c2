/*
 * Handles a single-choice pick in the same order for every kind. It casts first to the option and
 * second to the kind's view holder, then marks the option as initialised and stores the picked
 * value. It then runs the holder's change callback and relabels the row with the name the option
 * now holds. The three kinds differ only in the holder type and in which label method they call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ph.ixrabex.shakeysapp.domain.model.product.OptionValue;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

/**
 * A single-choice option row's value pick. Kinds 28 (image values, SingleSelectOptionViewHolder) and
 * 29 (text-image-description values, ProductOptionViewHolder) are BranchingFunction's cases,
 * copied here; kind 0 is the text-value row (SingleSelectOptionViewHolder, view type 1).
 */
public final class OptionSelectionLambda implements FragmentAction {
    /**
     * Only 28 and 29 are matched by their own case; any other value takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public OptionSelectionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        // first and second must match the kind's expected types, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 28: {
                ProductOption option = (ProductOption) first;
                SingleSelectOptionViewHolder optionView = (SingleSelectOptionViewHolder) second;
                OptionValue optionValue = (OptionValue) p0;
                option.setInitValue(true);
                option.setSelectedValue(optionValue);
                Function0 onOptionChanged = optionView.formatter;
                // The change callback is optional; a null callback is skipped, but the label is
                // still updated.
                if (onOptionChanged != null) onOptionChanged.invoke();
                // The name is read back from the option after it is stored, so a null pick leaves
                // a null label.
                optionView.updateSummaryText(option.getSelectedValue() != null ? option.getSelectedValue().getName() : null);
                return Unit.INSTANCE;
            }
            case 29: {
                ProductOption option = (ProductOption) first;
                ProductOptionViewHolder optionView = (ProductOptionViewHolder) second;
                OptionValue optionValue = (OptionValue) p0;
                option.setInitValue(true);
                option.setSelectedValue(optionValue);
                Function0 onOptionChanged = optionView.callback;
                if (onOptionChanged != null) onOptionChanged.invoke();
                optionView.setSelectedValueLabel(option.getSelectedValue() != null ? option.getSelectedValue().getName() : null);
                return Unit.INSTANCE;
            }
            default: {
                ProductOption option = (ProductOption) first;
                SingleSelectOptionViewHolder optionView = (SingleSelectOptionViewHolder) second;
                option.setInitValue(true);
                // Unlike case 28, the label is set through updateSummaryTextAlt.
                option.setSelectedValue((OptionValue) p0);
                Function0 onOptionChanged = optionView.formatter;
                if (onOptionChanged != null) onOptionChanged.invoke();
                optionView.updateSummaryTextAlt(option.getSelectedValue() != null ? option.getSelectedValue().getName() : null);
                return Unit.INSTANCE;
            }
        }
    }
}
