// Stands in for avatarview-coil's AvatarView.loadImage (io.getstream.avatarview.coil); the library is
// not served by Maven Central. Loads the image with Coil into the view and reports a failure.
package io.getstream.avatarview.coil

import coil.request.ErrorResult
import coil.request.ImageRequest
import io.getstream.avatarview.AvatarView

fun AvatarView.loadImage(data: Any?, onError: (ImageRequest, ErrorResult) -> Unit = { _, _ -> }) {
    val request = ImageRequest.Builder(context).data(data).target(this).listener(onError = onError).build()
    AvatarImageLoaderFactory(context).newImageLoader().enqueue(request)
}
