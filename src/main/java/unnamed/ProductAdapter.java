/*
 * Binds a sectioned product list in which each position is either a product card or a category
 * header, chosen by the item's runtime type. Product cards get the current favorite SKUs and
 * favorite visibility from this adapter's fields at bind time. Their clicks are routed through the
 * two listener fields, which are read when the click happens.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.product.Product;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysProductCardView;
import ph.ixrabex.shakeysapp.presentation.menu.products.FavoriteProductToggle;

public final class ProductAdapter extends SectionedListAdapter {
    /**
     * Starts as an empty list; changes reach cards only when they are bound again.
     */
    public List skuFavorites;
    public boolean favoritesVisible = false;
    public FavoriteProductToggle productListener = null;
    public ProductsFragmentCallback favoriteListener = null;
    public final int productLayoutRes = 2131624212;
    public final int headerLayoutRes = 2131624224;

    public ProductAdapter() {
        super(new DiffCallbackSpec(20), new DiffCallbackSpec(21));
        EmptyList emptyList = EmptyList.INSTANCE;
        this.skuFavorites = emptyList;
    }

    @Override
    public final boolean isItem(int i) {
        return getItem(i) instanceof ProductItem;
    }

    @Override
    public final int getItemLayout() {
        return this.productLayoutRes;
    }

    @Override
    public final void bindItem(ItemHolderRef itemHolderRef, int i) {
        View view = itemHolderRef.itemView;
        Object item = getItem(i);
        // Positions holding anything other than a product item with a product are left unbound.
        ProductItem productItem = item instanceof ProductItem ? (ProductItem) item : null;
        if (productItem != null) {
            Product product = productItem.product;
            if (product != null) {
                View forView = view;
                // The product layout's root view must be a ShakeysProductCardView, or this cast
                // fails.
                ShakeysProductCardView shakeysProductCardView = (ShakeysProductCardView) forView;
                shakeysProductCardView.setSkuFavorites(this.skuFavorites);
                shakeysProductCardView.bindProduct(product, null);
                shakeysProductCardView.setFavoriteVisibility(this.favoritesVisible);
                // The favorite toggle goes to productListener and a tap on the whole card goes to
                // favoriteListener; both are read at click time, so a null listener just ignores
                // the click.
                shakeysProductCardView.setOnFavoriteItemClickListener((p, f) -> { if (productListener != null) productListener.invoke((Product) p, (Boolean) f); return kotlin.Unit.INSTANCE; });
                view.setOnClickListener(v -> { if (favoriteListener != null) favoriteListener.invoke(product); });
            }
        }
    }

    @Override
    public final boolean isHeader(int i) {
        return getItem(i) instanceof CategoryHeaderItem;
    }

    @Override
    public final int getHeaderLayout() {
        return this.headerLayoutRes;
    }

    @Override
    public final void bindHeader(ItemHolderRef itemHolderRef, int i) {
        CategoryHeaderItem headerItem = null;
        Object item = getItem(i);
        if (item instanceof CategoryHeaderItem) {
            headerItem = (CategoryHeaderItem) item;
        }
        if (headerItem == null) {
            return;
        }
        View view = itemHolderRef.itemView;
        // The header layout's root must be a TextView; a null root view raises the uninitialized
        // rootView error instead.
        if (view != null) {
            ((TextView) view).setText(headerItem.title);
        } else {
            AnimationCallbackHelper.throwUninitialized("rootView");
        }
    }
}
