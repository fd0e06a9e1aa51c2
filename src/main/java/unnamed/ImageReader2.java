/*
 * Declares reading a run of bytes, skipping ahead, and reading an unsigned byte or a short from an
 * input; each may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ImageReader2
{
    public int read(int length, byte[] buff) throws IOException;

    public long skip(long skipLength) throws IOException;

    public int readUnsignedByte() throws IOException;

    public short readShort() throws IOException;
}
