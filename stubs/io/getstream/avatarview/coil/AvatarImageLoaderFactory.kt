// Stands in for avatarview-coil's AvatarImageLoaderFactory (io.getstream.avatarview.coil); the
// library is not served by Maven Central. Builds a plain Coil ImageLoader for the context.
package io.getstream.avatarview.coil

import android.content.Context
import coil.ImageLoader

class AvatarImageLoaderFactory(private val context: Context) {
    fun newImageLoader(): ImageLoader = ImageLoader.Builder(context).build()
}
