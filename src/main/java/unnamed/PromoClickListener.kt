package unnamed

import android.view.View

/** A tap on a promo banner (kind 1) or a news banner (kind 0). */
class PromoClickListener(private val adapter: PromoBannerAdapter, private val item: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        (if (kind == 1) adapter.promoDelegate else adapter.newsDelegate)?.invoke(item)
    }
}
