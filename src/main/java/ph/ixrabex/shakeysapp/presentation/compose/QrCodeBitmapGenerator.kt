/*
 * Renders a string as a 512 by 512 black-and-white QR code and hands it back as a Compose
 * ImageBitmap, or null when there is nothing to encode or encoding fails.
 */
package ph.ixrabex.shakeysapp.presentation.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeBitmapGenerator(
    private val context: Context,
    private val content: String?
) {

    fun generate(): ImageBitmap? {
        val qrCodeContent = content
        // Null or empty content skips encoding entirely, so the method returns null.
        val bitmap = if (qrCodeContent.isNullOrEmpty()) null else run {
            val size = 512
            // UTF-8 lets non-ASCII text encode, level H asks for the highest error correction, and
            // a margin of 1 keeps the quiet zone narrow.
            val hintMap = mapOf(
                EncodeHintType.CHARACTER_SET to "UTF-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            try {
                val bitMatrix = QRCodeWriter().encode(qrCodeContent, BarcodeFormat.QR_CODE, size, size, hintMap)
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also { img ->
                    for (x in 0 until size) {
                        for (y in 0 until size) {
                            // The matrix is already scaled to size by size, so each pixel maps one
                            // to one; at 512 that is 262,144 setPixel calls.
                            img.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                        }
                    }
                }
            } catch (e: WriterException) {
                // Only WriterException is caught here; any other exception reaches the caller.
                e.printStackTrace()
                null
            }
        }
        return bitmap?.asImageBitmap()
    }
}
