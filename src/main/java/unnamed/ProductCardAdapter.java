/*
 * Binds paged Product items into ShakeysProductCardView rows. Each bind pushes the adapter's
 * current skuFavorites, label and favoriteVisible flag into the card, then sets the favorite and
 * row click handlers. Both setters refresh every visible row through notifyDataSetChanged, so
 * cards pick up new values only when they are bound again.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysProductCardView;

public final class ProductCardAdapter extends BasePagingAdapter {
    /**
     * Overwritten on every bind, so it refers only to the most recently bound card.
     */
    public ShakeysProductCardView binding;
    public kotlin.jvm.functions.Function2<? super Product, ? super Boolean, ?> favoriteCallback;
    public kotlin.jvm.functions.Function1<Object, ?> onProductClick;
    public boolean favoriteVisible;
    public String label;
    public final int layoutResId;
    public List skuFavorites;
    // What the favourites screen reloads with; the list itself retries through its load-state footer.
    public kotlin.jvm.functions.Function0<?> onRetry;

    public ProductCardAdapter() {
        super(new DiffCallbackSpec(18), new DiffCallbackSpec(19));
        this.layoutResId = 2131624212;
        this.skuFavorites = EmptyList.INSTANCE;
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef holder, int position) {
        View itemView = holder.itemView;
        // Items that are not ProductItem are left as they are, so a recycled view keeps whatever
        // it showed before.
        if (getItem(position) instanceof ProductItem) {
            Object item = getItem(position);
            Product product = (Product) ((ProductItem) item).product;
            ShakeysProductCardView forView = (ShakeysProductCardView) itemView;
            this.binding = forView;
            forView.setSkuFavorites(this.skuFavorites);
            this.binding.bindProduct(product, this.label);
            this.binding.setFavoriteVisibility(this.favoriteVisible);
            // The toggle is ignored while favoriteCallback is null, and is read at click time, so
            // a callback assigned later still applies.
            this.binding.setOnFavoriteItemClickListener((clicked, favorite) -> { if (favoriteCallback != null) favoriteCallback.invoke((Product) clicked, (Boolean) favorite); return kotlin.Unit.INSTANCE; });
            itemView.setOnClickListener(new IndexedClickListener(20, this, product));
        }
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    public final void setFavoriteVisible(boolean z) {
        // Skipping an unchanged value avoids a needless full refresh of every row.
        if (this.favoriteVisible == z) {
            return;
        }
        this.favoriteVisible = z;
        notifyDataSetChanged();
    }

    public final void setSkuFavorites2(List list) {
        this.skuFavorites = list;
        notifyDataSetChanged();
    }
}
