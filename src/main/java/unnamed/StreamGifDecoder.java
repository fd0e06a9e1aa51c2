/*
 * Decodes GIF images that arrive as an InputStream by reading the whole stream into memory and
 * handing the bytes, wrapped in a ByteBuffer, to another decoder. handles accepts a stream only
 * when animation is not disabled in the options and the header parsers report the GIF type. A read
 * error is logged and makes decode return null instead of throwing.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder {
    private static final String TAG = "StreamGifDecoder";
    public final ArrayList parsers;
    public final com.bumptech.glide.load.ResourceDecoder decoderProvider;
    public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList arrayList, com.bumptech.glide.load.ResourceDecoder decoderProvider, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPoolHolder) {
        this.parsers = arrayList;
        this.decoderProvider = decoderProvider;
        this.arrayPool = arrayPoolHolder;
    }

    /**
     * The width, height and options are passed through unchanged to the wrapped decoder.
     */
    @Override // unnamed.ResourceDecoder
    public final com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, Options options) throws IOException {
        InputStream inputStream = (InputStream) source;
        // 16 KB is both the starting capacity and the read chunk size; the output grows as needed,
        // so the whole stream ends up in memory at once.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        byte[] data = null;
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            data = outputStream.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the warning is written only when that level is loggable for
            // the tag.
            if (Log.isLoggable(TAG, 5)) {
                LogInstrumentation.w(TAG, "Error reading data from stream", e);
            }
        }
        if (data == null) {
            return null;
        }
        return this.decoderProvider.decode(ByteBuffer.wrap(data), width, height, options);
    }

    /**
     * The animation option is checked first, so when animation is disabled the stream is not read
     * at all; otherwise getType reads its header with buffers from arrayPool.
     */
    @Override // unnamed.ResourceDecoder
    public final boolean handles(Object source, Options options) throws IOException {
        return !((Boolean) options.get(com.bumptech.glide.load.resource.gif.GifOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, (InputStream) source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
