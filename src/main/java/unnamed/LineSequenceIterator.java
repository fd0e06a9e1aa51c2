/*
 * Splits text into lines lazily, treating "\n", "\r" and "\r\n" as line breaks. hasNext finds the
 * next break and caches lineEnd and nextStep; next returns that slice and moves position past the
 * break. state is 0 while unknown, 1 when a line is ready, and 2 when done. A negative nextStep
 * marks that the final piece, the text after the last break (possibly empty), has been returned.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class LineSequenceIterator implements Iterator, KMappedMarker {
    public int state;
    public final String text;
    public int position;
    public int lineEnd;
    public int nextStep;

    public LineSequenceIterator(String text) {
        this.text = text;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i2 = this.state;
        if (i2 != 0) {
            return i2 == 1;
        }
        // After the final piece, nextStep is -1, so iteration stops.
        if (this.nextStep < 0) {
            this.state = 2;
            return false;
        }
        String text = this.text;
        int length = text.length();
        int i4 = this.position;
        // Length of the line break: 2 for "\r\n", 1 for a single one, -1 when the text ends
        int i = 2;
        while (true) {
            if (i4 >= text.length()) {
                i = -1;
                break;
            }
            char charAt = text.charAt(i4);
            if (charAt != '\n' && charAt != '\r') {
                i4++;
                continue;
            }
            if (charAt != '\r' || i4 + 1 >= text.length() || text.charAt(i4 + 1) != '\n') {
                i = 1;
            }
            // length becomes the break's index. When no break is found it stays the text length,
            // so the last piece runs to the end.
            length = i4;
            break;
        }
        this.state = 1;
        this.nextStep = i;
        this.lineEnd = length;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        this.state = 0;
        int i = this.lineEnd;
        int i2 = this.position;
        // Traced on "a\r\nb": the first call returns "a" and moves position to 1+2=3. The second
        // call returns "b" (lineEnd 4) and sets position to 3 with nextStep -1. The next hasNext
        // then reports false. Text "a\n" yields "a" and then an empty string.
        this.position = this.nextStep + i;
        return this.text.subSequence(i2, i).toString();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
