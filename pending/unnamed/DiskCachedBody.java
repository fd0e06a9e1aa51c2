/*
 * Holds a body that starts as a buffered source and can be copied once into a temp file inside
 * cacheDirectory. file() writes the whole source into a new temp file, drops the source and
 * remembers the path, so later calls return that same path and source() reopens the file. file(),
 * source() and fileOrNull() are synchronized and throw IllegalStateException once close() has run;
 * close() closes any open source and deletes the cached file.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class DiskCachedBody extends CacheBody {
    public final File cacheDirectory;

    public final SharedUtils fileSystem;

    public Path2 cachedPath;

    public BufferedSource bodySource;

    public boolean closed;

    public DiskCachedBody(BufferedSource bodySource, File cacheDirectory, SharedUtils fileSystem) {
        this.cacheDirectory = cacheDirectory;
        this.fileSystem = fileSystem;
        this.bodySource = bodySource;

        // A path that is not an existing directory is rejected here, before file() could try to
        // create temp files inside it.
        if (!cacheDirectory.isDirectory()) {
            Logger2.fail("cacheDirectory must be a directory.");
            throw null;
        }
    }

    @Override
    public synchronized Path2 file() {
        try {
            if (closed) throw new IllegalStateException("closed");
            if (cachedPath != null) return cachedPath;
            Path2 workPath = PathFactory.fromFile(File.createTempFile("tmp", null, cacheDirectory));
            BufferedSink sink = DensityHelpers.bufferSink(FileSystem.SYSTEM.sink(workPath, false));
            long bytesWritten;
            // The first failure, from writing or from closing the sink, is kept and thrown; a
            // close failure after a write failure is attached as suppressed, so neither is lost.
            Throwable firstException = null;
            try {
                bytesWritten = sink.writeAll(bodySource);
            } catch (Throwable t) {
                firstException = t;
                bytesWritten = 0;
            }
            try {
                sink.close();
            } catch (Throwable t) {
                if (firstException == null) {
                    firstException = t;
                } else {
                    DensityHelpers.addSuppressed(firstException, t);
                }
            }
            if (firstException != null) {
                throw firstException;
            }
            // Nulling the source after a successful copy makes source() reopen the file instead of
            // returning the consumed stream.
            bodySource = null;
            cachedPath = workPath;
            return workPath;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public SharedUtils getFileSystem() {
        return fileSystem;
    }

    @Override
    public synchronized BufferedSource source() {
        if (closed) throw new IllegalStateException("closed");
        if (bodySource != null) return bodySource;
        bodySource = DensityHelpers.bufferSource(FileSystem.SYSTEM.source(cachedPath));
        return bodySource;
    }

    @Override
    public synchronized Path2 fileOrNull() {
        if (closed) throw new IllegalStateException("closed");
        return cachedPath;
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
        BufferedSource bufferedSource = bodySource;
        if (bufferedSource != null) {
            ImageUtils.closeQuietly(bufferedSource);
        }
        Path2 localPath = cachedPath;
        if (localPath != null) {
            FileSystem.SYSTEM.delete(localPath);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
