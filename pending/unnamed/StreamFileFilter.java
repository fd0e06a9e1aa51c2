/*
 * Filters files by mode: mode 0 accepts a file when Streams.c returns true for it, and every other
 * mode uses Streams.a.
 */
package unnamed;

import com.newrelic.agent.android.util.Streams;

import java.io.File;
import java.io.FileFilter;

public final class StreamFileFilter implements FileFilter {
    public final int mode;

    public StreamFileFilter(int mode) {
        this.mode = mode;
    }

    public final boolean accept(File file) {
        switch (this.mode) {
            case 0:
                return Streams.c(file);
            default:
                return Streams.a(file);
        }
    }
}
