/*
 * Collects written bytes in a growing list of buffer segments instead of one large array. Array
 * writes fill the current segment and, once it has no room left, append a new segment and carry on
 * writing there. Single-byte writes go straight into the current segment's sink while it has room;
 * otherwise they take the array path.
 */
package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public final class BufferedByteStreamOutput extends OutputStream {
    public final BufferAllocator bufferAllocator;
    public BufferSegment currentBuffer;
    public final ArrayList buffers = new ArrayList();

    public BufferedByteStreamOutput(BufferAllocator aliBuffer) {
        super();
        Objects.requireNonNull(aliBuffer);
        this.bufferAllocator = aliBuffer;
    }

    @Override
    public final void write(byte[] src, int offset, int bytes) {
        if (currentBuffer == null) {
            // The first segment holds at least 4096 bytes, or the whole first write if that is
            // larger.
            buffers.add(currentBuffer = BufferPool.allocate(Math.max(4096, bytes)));
        }
        while (bytes > 0) {
            int bytesToWrite = Math.min(bytes, currentBuffer.remaining);
            if (bytesToWrite == 0) {
                // A full segment is followed by one twice as large, or by the pending byte count
                // if that is bigger. For example, a full segment holding 4096 bytes with 100 bytes
                // still pending gets an 8192-byte successor.
                buffers.add(currentBuffer = BufferPool.allocate(Math.max(bytes, currentBuffer.size * 2)));
                continue;
            }
            currentBuffer.write(src, offset, bytesToWrite);
            offset += bytesToWrite;
            bytes -= bytesToWrite;
        }
    }

    // Avoid creating a byte array for each byte
    @Override
    public final void write(int b) {
        BufferSegment buffer = currentBuffer;

        // The fast path updates remaining and size by hand, keeping both in step with the byte it
        // adds.
        if (buffer != null && buffer.remaining > 0) {
            buffer.sink.writeByte((byte) b);
            buffer.remaining -= 1;
            buffer.size += 1;
        } else {
            write(new byte[]{(byte) b}, 0, 1);
        }
    }
}
