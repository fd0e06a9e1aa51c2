// Stands in for Stream's AvatarView widget (io.getstream.avatarview.AvatarView); the library is not
// served by Maven Central. An ImageView that keeps the initials shown while no image is loaded.
package io.getstream.avatarview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class AvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    var avatarInitials: String? = null
        set(value) {
            field = value
            invalidate()
        }
}
