package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;

/** Row holder of the product option list: each row kind binds one ProductOption. */
public abstract class BaseViewHolder extends BindingViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ProductOption item);
}
