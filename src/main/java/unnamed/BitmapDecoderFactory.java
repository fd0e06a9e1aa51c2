/*
 * Coil decoder factory that wraps each fetched source in a BitmapFactoryDecoder, using this
 * factory's semaphore and the RESPECT_PERFORMANCE EXIF policy. equals and hashCode make all
 * instances equal to each other.
 */
package unnamed;

import coil.decode.BitmapFactoryDecoder;

public final class BitmapDecoderFactory implements coil.decode.Decoder.Factory {
    /**
     * The four permits cap how many decodes from this factory's decoders run at once.
     */
    public final kotlinx.coroutines.sync.Semaphore bitmapPool;

    public BitmapDecoderFactory() {
        // Each factory owns one Semaphore(4), which is shared by every decoder it creates.
        this.bitmapPool = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(4, 0);
    }

    @Override // unnamed.DecoderFactory
    public final coil.decode.Decoder create(coil.fetch.SourceResult fetchedSource, coil.request.Options fetchOptions, coil.ImageLoader imageLoader) {
        return new BitmapFactoryDecoder(fetchedSource.getSource(), fetchOptions, this.bitmapPool, coil.decode.ExifOrientationPolicy.RESPECT_PERFORMANCE);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two factories compare equal whatever their semaphores, which matches the class-based
        // hash below.
        return obj instanceof BitmapDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return BitmapDecoderFactory.class.hashCode();
    }
}
