/*
 * Fixed-layout file header of two ints and two longs, written and read in the order major, minor,
 * created, modified, as 24 big-endian bytes through the Data streams. write and read must keep
 * that order for a round trip to return an equal header. Equality compares all four fields.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {
    public final int majorVersion;
    public final int minorVersion;
    public final long createdTime;
    public final long modifiedTime;

    public FileHeader(int majorVersion, int minorVersion, long createdTime, long modifiedTime) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
    }

    public static FileHeader read(final File file) throws IOException {
        // A file shorter than 24 bytes makes readInt or readLong throw EOFException. Bytes after
        // the header are ignored, and try-with-resources closes the stream either way.
        try (final DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The result of delete is not checked, and the output stream then creates the file anew
        // holding only the header.
        file.delete();
        try (final DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            // The write order must match the read order: the two ints first, then the two longs.
            dataOutputStream.writeInt(majorVersion);
            dataOutputStream.writeInt(minorVersion);
            dataOutputStream.writeLong(createdTime);
            dataOutputStream.writeLong(modifiedTime);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof FileHeader)) return false;
        FileHeader header = (FileHeader) o;
        if (majorVersion != header.majorVersion) return false;
        if (minorVersion != header.minorVersion) return false;
        if (createdTime != header.createdTime) return false;
        if (modifiedTime != header.modifiedTime) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are fed in a different order than they are declared, but all four are
        // covered, so equal headers always hash equal.
        return Objects.hash(minorVersion, createdTime, majorVersion, modifiedTime);
    }
}
