/*
 * Binds a mixed list of news and promo banner entries into a sectioned RecyclerView adapter: news
 * entries count as headers and promo entries as items. Both kinds load the entry's app banner into
 * the same image view through Glide with rounded corners and attach a click listener. The two diff
 * callback specs given to the superclass drive list diffing, and setItems feeds new data through
 * submitList.
 */
package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import ph.ixrabex.shakeysapp.R;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoBannerModel;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

public final class PromoBannerAdapter extends SectionedListAdapter implements BenefitsAdapter {
    public Object firstType;
    /**
     * Glide request manager used for every banner load.
     */
    public final RequestManager glide;
    /**
     * Corner radius in pixels, read once from a dimension resource at construction.
     */
    public final int imageCornerRadius;
    public final int newsItemLayout;
    public final int promoItemLayout;
    public Object secondType;
    public kotlin.jvm.functions.Function1<Object, ?> promoDelegate;
    public kotlin.jvm.functions.Function1<Object, ?> newsDelegate;

    public PromoBannerAdapter(RequestManager imageLoader, Context context) {
        super(new DiffCallbackSpec(16), new DiffCallbackSpec(17));
        this.glide = imageLoader;
        // Headers and items share one layout, so both bind methods find the image under the same
        // view id.
        this.newsItemLayout = R.layout.item_news;
        this.promoItemLayout = R.layout.item_news;
        this.imageCornerRadius = context.getResources().getDimensionPixelSize(R.dimen.options_item_corner_radius);
    }

    @Override
    public final void setItems(java.util.List<?> items) {
        submitList((java.util.List) items);
    }

    @Override
    public final int getHeaderLayout() {
        return this.newsItemLayout;
    }

    @Override
    public final int getItemLayout() {
        return this.promoItemLayout;
    }

    /**
     * An entry that is neither news nor promo counts as neither a header nor an item.
     */
    @Override
    public final boolean isHeader(int i) {
        return getItem(i) instanceof PromoBannerModel.NewsV2;
    }

    @Override
    public final boolean isItem(int i) {
        return getItem(i) instanceof PromoBannerModel.PromoV2;
    }

    /**
     * The cast assumes isItem is true at this position; any other entry type throws
     * ClassCastException.
     */
    @Override
    public final void bindItem(ItemHolderRef bindingViewHolder, int i) {
        PromoV2 promoV2 = ((PromoBannerModel.PromoV2) getItem(i)).getPromoV2();
        View bind = bindingViewHolder.itemView;
        ImageView imageView = (ImageView) bind.findViewById(R.id.live_fragment_image);
        String appBanner = promoV2.getAppBanner();
        // Each bind builds fresh request options with a rounded-corner transform of the configured
        // radius.
        RequestOptions baseOptions = new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(this.imageCornerRadius));
        RequestOptions componentRegistry = (RequestOptions) baseOptions;
        ImageLoading.load(imageView, this.glide, appBanner, componentRegistry);
        // Promo rows pass type code 1 and news rows pass 0, so one listener class handles both
        // kinds.
        bind.setOnClickListener(new PromoClickListener(this, promoV2, 1));
    }

    @Override
    public final void bindHeader(ItemHolderRef bindingViewHolder, int i) {
        PromoV2 newsV2 = ((PromoBannerModel.NewsV2) getItem(i)).getNewsV2();
        View bind = bindingViewHolder.itemView;
        ImageView imageView = (ImageView) bind.findViewById(R.id.live_fragment_image);
        String appBanner = newsV2.getAppBanner();
        RequestOptions baseOptions = new RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(this.imageCornerRadius));
        RequestOptions componentRegistry = (RequestOptions) baseOptions;
        ImageLoading.load(imageView, this.glide, appBanner, componentRegistry);
        bind.setOnClickListener(new PromoClickListener(this, newsV2, 0));
    }
}
