/*
 * Adapts an Appendable to jsoup's QuietAppendable in one of two modes. Mode 0 forwards to any
 * Appendable and rethrows its IOException as the unchecked SerializationException. Any other mode
 * treats the output as a StringBuilder, which can't throw, and mode 1 also returns the built text
 * from toString.
 */
package unnamed;

import java.io.IOException;

import org.jsoup.SerializationException;

public final class AppendableSink extends org.jsoup.internal.QuietAppendable {
    public final int mode;
    public final Appendable output;

    /**
     * A mode other than 0 requires a StringBuilder output, since the appends cast to it.
     */
    public AppendableSink(Appendable os, int i) {
        this.mode = i;
        this.output = os;
    }

    @Override // unnamed.ViewFinder
    public final org.jsoup.internal.QuietAppendable append(char c) {
        switch (this.mode) {
            case 0:
                try {
                    this.output.append(c);
                    return this;
                } catch (IOException e) {
                    throw new SerializationException(e);
                }
            default:
                StringBuilder sb = (StringBuilder) this.output;
                sb.append(c);
                return this;
        }
    }

    @Override // unnamed.ViewFinder
    public final org.jsoup.internal.QuietAppendable append(CharSequence str) {
        switch (this.mode) {
            case 0:
                try {
                    this.output.append(str);
                    return this;
                } catch (IOException e) {
                    throw new SerializationException(e);
                }
            default:
                StringBuilder sb = (StringBuilder) this.output;
                sb.append((CharSequence) str);
                return this;
        }
    }

    @Override // unnamed.ViewFinder
    public final org.jsoup.internal.QuietAppendable append(char[] cArr, int off, int i) {
        switch (this.mode) {
            case 0:
                try {
                    // The slice becomes a String starting at off with length i, so for off 2 and i
                    // 3 the characters at indices 2 to 4 are appended.
                    this.output.append(new String(cArr, off, i));
                    return this;
                } catch (IOException e) {
                    throw new SerializationException(e);
                }
            default:
                StringBuilder sb = (StringBuilder) this.output;
                sb.append(cArr, off, i);
                return this;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                return ((StringBuilder) this.output).toString();
            default:
                // Modes other than 1 fall back to the inherited toString.
                return super.toString();
        }
    }
}
