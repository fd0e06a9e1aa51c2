package unnamed;

/**
 * Turns one bitmap download request into a conversion result.
 */
public interface ValueConverter {
    ConversionResult convert(BitmapDownloadRequest request);
}
