package unnamed

import androidx.annotation.DrawableRes

/** One onboarding page: a title, the text under it and an image. */
data class ItemContent(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField @DrawableRes val drawableResId: Int
)
