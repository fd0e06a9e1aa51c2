package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

/** The empty row of an option that is not shown (super-card exclusive, or a freebie outside the selection). */
public final class HiddenOptionViewHolder extends BaseViewHolder {
    public HiddenOptionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ProductOption item) {
    }
}
