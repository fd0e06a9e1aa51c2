/*
 * Encodes the QR bitmap off the main thread, then publishes the result into a Compose state
 * holder.
 */
package ph.ixrabex.shakeysapp.presentation.compose

import android.content.Context
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers

class QrCodeImageLoader(
    private val context: Context,
    private val content: String?,
    private val state: MutableState<ImageBitmap?>
) {

    suspend fun load() {
        val bitmapImage = withContext(Dispatchers.Default) {
            QrCodeBitmapGenerator(context, content).generate()
        }
        // Runs after withContext returns, back on the caller's dispatcher; a null result clears
        // any earlier image.
        state.value = bitmapImage
    }
}
