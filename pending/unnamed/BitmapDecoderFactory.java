package unnamed;

import coil.decode.BitmapFactoryDecoder;

public final class BitmapDecoderFactory implements DecoderFactory {
    public final BitmapPool bitmapPool;

    public BitmapDecoderFactory() {
        int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
        // Each factory owns one BitmapPool(4), which is shared by every decoder it creates.
        this.bitmapPool = new BitmapPool(4);
    }

    @Override // unnamed.DecoderFactory
    public final Decoder create(FetchedSource fetchedSource, FetchOptions fetchOptions) {
        return new BitmapFactoryDecoder(fetchedSource.source, fetchOptions, this.bitmapPool);
    }

    /**
     * All instances are equal and share one hash, even though each holds its own pool.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BitmapDecoderFactory;
    }

    @Override
    public final int hashCode() {
        return BitmapDecoderFactory.class.hashCode();
    }
}
