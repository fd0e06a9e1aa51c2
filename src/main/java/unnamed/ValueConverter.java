/*
 * Turns a bitmap download request into a downloaded bitmap result.
 */
package unnamed;

public interface ValueConverter {
    com.clevertap.android.sdk.network.DownloadedBitmap convert(com.clevertap.android.sdk.bitmap.BitmapDownloadRequest request);
}
