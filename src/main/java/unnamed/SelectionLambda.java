package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The image-value option row's (SingleSelectOptionViewHolder, view type 0) small functions: kind 1
 * makes its two-column grid spacing, kind 0 is the action of the B1T1 drinks tooltip.
 */
public final class SelectionLambda implements Function0 {
    public final int kind;
    public final SingleSelectOptionViewHolder holder;

    public SelectionLambda(SingleSelectOptionViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return new SpacingDecoration(2, holder.itemView.getContext().getResources().getDimensionPixelOffset(2131165327));
            default:
                // The tooltip's own content is not in the tree; the name row shows the B1T1 text.
                return Unit.INSTANCE;
        }
    }

    /** Shows the option name with its tooltip text; tapping the name runs the tooltip action. */
    public static void bindTooltip(TextView view, String text, Function0 action) {
        view.setText(text);
        view.setOnClickListener(clicked -> action.invoke());
    }
}
