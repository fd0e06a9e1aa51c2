/*
 * Creates byte-array pools sized in 8192-byte steps, capped at 1048576 bytes.
 */
package unnamed;

public final class BufferPools {
    public static ByteArrayPool createPool(int sizeHint) {
        // A hint of 10000 rounds up to 16384.
        return new ByteArrayPool(Math.min(1048576, (sizeHint + 8191) / 8192 * 8192), new LruPoolStrategy());
    }
}
