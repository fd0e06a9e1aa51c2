/*
 * Downsampling strategies chosen by strategyType: 0 scales down only, 1 fills the target, 2 fits
 * inside it, and 3 keeps the size. getScaleFactor computes the ratio and getRounding picks how the
 * sample size is rounded. cacheKey exposes the strategy as a Glide memory option that defaults to
 * CENTER_OUTSIDE.
 */
package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class DownsampleStrategyOption {
    public static final DownsampleStrategyOption FIT_CENTER = new DownsampleStrategyOption(2);
    public static final DownsampleStrategyOption CENTER_INSIDE = new DownsampleStrategyOption(0);
    public static final DownsampleStrategyOption CENTER_OUTSIDE = new DownsampleStrategyOption(1);
    public static final DownsampleStrategyOption NONE = new DownsampleStrategyOption(3);
    public static final DownsampleStrategyOption DEFAULT = DownsampleStrategyOption.CENTER_OUTSIDE;
    public static final Option cacheKey = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DownsampleStrategyOption.DEFAULT);
    public static final boolean useHighestOneBit;
    public final int strategyType;

    static {
        useHighestOneBit = true;
    }

    public DownsampleStrategyOption(int i) {
        this.strategyType = i;
    }

    public final DownsampleStrategy.SampleSizeRounding getRounding(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        int strategyType = this.strategyType;
        DownsampleStrategy.SampleSizeRounding rounding = DownsampleStrategy.SampleSizeRounding.QUALITY;
        switch (strategyType) {
            case 0:
                // Because useHighestOneBit is always true, every branch here returns QUALITY; the
                // MEMORY path is reached only when that flag is false.
                return getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight) != 1.0f ? FIT_CENTER.getRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight) : rounding;
            case 1:
                break;
            case 2:
                if (useHighestOneBit) {
                    break;
                }
                rounding = DownsampleStrategy.SampleSizeRounding.MEMORY;
                break;
            default:
                return rounding;
        }
        return rounding;
    }

    public final float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
        int strategyType = this.strategyType;
        float factor = 1.0f;
        // Examples for a 1000x500 source and a 200x200 request: type 1 gives max(0.2, 0.4) = 0.4,
        // type 2 gives min(0.2, 0.4) = 0.2, and type 0 gives min(1, 0.2) = 0.2. For a 2000x2000
        // request, type 2 gives 2.0 while type 0 caps it at 1.0.
        switch (strategyType) {
            case 0:
                return Math.min(1.0f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
            case 1:
                return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
            case 2:
                if (useHighestOneBit) {
                    factor = Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
                } else {
                    // When the flag is false, the factor is the reciprocal of the largest power of
                    // two not above the integer ratio; for example, a ratio of 3 gives 1/2.
                    int max = Math.max(sourceHeight / requestedHeight, sourceWidth / requestedWidth);
                    if (max != 0) {
                        factor = 1.0f / Integer.highestOneBit(max);
                    }
                }
                return factor;
            default:
                return 1.0f;
        }
    }
}
