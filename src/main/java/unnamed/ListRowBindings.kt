package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/** The views of a category card row: its image and its name. */
class CategoryItemBinding(@JvmField val image: ImageView, @JvmField val name: TextView)

/** The looked-up views of a list row, in lookup order. */
class RowViews(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
)

/** ImageLoading under the name the adapters call it by. */
object ImageLoader {
    @JvmStatic
    fun load(view: ImageView, requestManager: RequestManager, url: String?, options: RequestOptions) =
        ImageLoading.load(view, requestManager, url, options)
}
