/*
 * Keeps the wrapped AppCompatTextView in its own field and forwards applyDimension's two values to
 * AppCompatTextView.f for that view.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class PriceTextViewHolder extends TextSizeCaller {

    public final AppCompatTextView textView;

    public PriceTextViewHolder(AppCompatTextView itemView) {
        super(itemView);
        this.textView = itemView;
    }

    @Override
    public final void applyDimension(int paddingTop, float paddingRight) {
        AppCompatTextView.f(this.textView, paddingTop, paddingRight);
    }
}
