package ph.ixrabex.shakeysapp.presentation.compose

import android.content.Context
import kotlinx.coroutines.withContext
import unnamed.BackgroundDispatcher
import unnamed.BitmapImage
import unnamed.MutableStateHolder2

class QrCodeImageLoader(
    private val context: Context,
    private val content: String?,
    private val state: MutableStateHolder2<BitmapImage?>
) {

    suspend fun load() {
        // Generation, including the per-pixel loop, runs on the background dispatcher. The state
        // is assigned after returning to the caller's context.
        val bitmapImage = withContext(BackgroundDispatcher.dispatcher) {
            QrCodeBitmapGenerator(context, content).generate()
        }
        // A null result is written too, which clears any image shown earlier.
        state.value = bitmapImage
    }
}
