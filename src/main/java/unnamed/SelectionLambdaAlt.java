package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text-value option row's (SingleSelectOptionViewHolder, view type 1) small functions: kind 1
 * makes its two-column grid spacing, kind 0 is the action of the B1T1 drinks tooltip.
 */
public final class SelectionLambdaAlt implements Function0 {
    public final int kind;
    public final SingleSelectOptionViewHolder holder;

    public SelectionLambdaAlt(SingleSelectOptionViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new SpacingDecoration(2, holder.itemView.getContext().getResources().getDimensionPixelOffset(2131165327));
            default:
                return Unit.INSTANCE;
        }
    }
}
