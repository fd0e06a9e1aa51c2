package unnamed

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions

/** Loads an image url into a view through the screen's Glide request manager, with the given options. */
object ImageLoading {
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, requestManager: RequestManager, url: String?, options: RequestOptions = RequestOptions()) {
        requestManager.load(url).apply(options).into(view)
    }
}
