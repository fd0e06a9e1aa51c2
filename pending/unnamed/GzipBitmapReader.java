/*
 * Reads a downloaded bitmap, decompressing the body itself when the connection's Content-Encoding
 * mentions gzip and leaving all other responses to the base reader. The gzip path inflates the
 * whole stream into memory in 16 KB chunks, decodes it, and returns the bitmap together with the
 * elapsed download time. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.clevertap.android.sdk.network.DownloadedBitmap$Status;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class GzipBitmapReader extends BitmapStreamReader {
    public GzipBitmapReader() {
        super(false, 2);
    }

    @Override
    public final BitmapResult readBitmap(InputStream input, HttpURLConnection connection, long downloadStartTimeMillis) {
        try {
            SdkLogger.info("reading bitmap input stream in GzipBitmapInputStreamReader....");
            String contentEncoding = connection.getContentEncoding();
            // A missing Content-Encoding header is treated as uncompressed and goes to the base
            // reader.
            if (contentEncoding != null ? StringSearch.contains(contentEncoding, "gzip", false) : false) {
                InputStream gZIPInputStream = new GZIPInputStream(input);
                byte[] bArr = new byte[16384];
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int read = gZIPInputStream.read(bArr);
                    // read returns -1 only at end of stream; each write copies just the bytes
                    // read, e.g. a 40000-byte body arrives as 16384, 16384 and 7232.
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                if ((SdkLogger) this.logger != null) {
                    SdkLogger.debug("Total decompressed download size for bitmap from output stream = " + byteArrayOutputStream.size());
                }
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                // Throws NullPointerException when the bytes do not decode to a bitmap.
                decodeByteArray.getClass();
                Pattern pattern = PatternHolder.DEFAULT_PATTERN;
                // Elapsed time runs from the caller's start timestamp to the end of decoding.
                long downloadTime = System.currentTimeMillis() - downloadStartTimeMillis;
                DownloadedBitmap$Status status = DownloadedBitmap$Status.NO_IMAGE;
                return new BitmapResult(decodeByteArray, downloadTime, null);
            }
            return super.readBitmap(input, connection, downloadStartTimeMillis);
        } catch (Throwable thrown) {
            // The generic helper lets checked exceptions such as IOException escape without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
