package unnamed

import android.view.View

/** A tap on a product card of the featured list (kind 20): the adapter's product callback. */
class IndexedClickListener(private val kind: Int, private val adapter: ProductCardAdapter, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onProductClick?.invoke(item)
    }
}
