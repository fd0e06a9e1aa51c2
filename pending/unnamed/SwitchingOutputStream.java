/*
 * Adapts one of four byte destinations to OutputStream, chosen by a variant number stored with the
 * delegate: 0 is a SegmentBuffer, 1 a ByteSink, 2 a FileOutputStream, and any other value a
 * ByteWriter. Each override switches on the variant and casts the delegate, so the delegate's type
 * must match the variant, or a ClassCastException comes on first use. Only variant 1 forwards
 * close to its delegate.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SwitchingOutputStream extends OutputStream {
    public final int variant;
    public final Object delegate;

    /**
     * Fixes variant 2, so this instance writes to and flushes the file stream but leaves closing
     * it to its owner.
     */
    public SwitchingOutputStream(FileOutputStream fileOutputStream) {
        super();
        this.variant = 2;
        this.delegate = fileOutputStream;
    }

    private final void hookB() {
    }

    private final void hookI() {
    }

    private final void hookK() {
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                ((ByteSink) this.delegate).close();
                return;
            case 2:
                return;
            default:
                super.close();
                return;
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public void flush() throws IOException {
        switch (this.variant) {
            case 0:
                return;
            case 1:
                ByteSink sink = (ByteSink) this.delegate;
                // A closed sink is skipped silently instead of being flushed.
                if (!sink.closed) {
                    sink.flush();
                    return;
                }
                return;
            case 2:
                ((FileOutputStream) this.delegate).flush();
                return;
            default:
                super.flush();
                return;
        }
    }

    @Override // java.io.OutputStream, java.lang.Object
    public String toString() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 describe themselves with the delegate's own text followed by
                // ".outputStream()".
                return ((SegmentBuffer) this.delegate) + ".outputStream()";
            case 1:
                return ((ByteSink) this.delegate) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bArr, int i, int i2) {
        // The try wraps every branch so that checked exceptions from a delegate, such as the
        // IOException FileOutputStream.write can throw, pass out of a method that declares none.
        try {
            switch (this.variant) {
                case 0:
                    ((SegmentBuffer) this.delegate).write(bArr, i, i2);
                    return;
                case 1:
                    ByteSink sink = (ByteSink) this.delegate;
                    // Writing to a closed sink reports "closed" through ErrorHelper.fail and
                    // returns without touching the buffer.
                    if (sink.closed) {
                        ErrorHelper.fail("closed");
                        return;
                    }
                    // Bytes go into the sink's buffer first, and emitBuffered then moves them on,
                    // so every write call triggers one emit.
                    sink.buffer.write(bArr, i, i2);
                    sink.emitBuffered();
                    return;
                case 2:
                    // getClass throws NullPointerException for a null array before the file stream
                    // is reached.
                    bArr.getClass();
                    ((FileOutputStream) this.delegate).write(bArr, i, i2);
                    return;
                default:
                    ((ByteWriter) this.delegate).writeBytes(i, i2, bArr);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be
            // written as a throw, so the compiler sees the path end.
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        switch (this.variant) {
            case 0:
                ((SegmentBuffer) this.delegate).writeByte(i);
                return;
            case 1:
                ByteSink sink = (ByteSink) this.delegate;
                if (sink.closed) {
                    ErrorHelper.fail("closed");
                    return;
                }
                // The cast keeps only the low eight bits, as OutputStream.write(int) requires; for
                // example, 0x1FF is written as 0xFF.
                sink.buffer.writeByte((byte) i);
                sink.emitBuffered();
                return;
            case 2:
                ((FileOutputStream) this.delegate).write(i);
                return;
            default:
                ((ByteWriter) this.delegate).writeBytes(0, 1, new byte[]{(byte) i});
                return;
        }
    }

    /**
     * The delegate must be of the type the variant expects; nothing checks this here.
     */
    public SwitchingOutputStream(Object obj, int i) {
        super();
        this.variant = i;
        this.delegate = obj;
    }

    @Override // java.io.OutputStream
    public void write(byte[] bArr) throws IOException {
        switch (this.variant) {
            // Only variant 2 passes whole arrays straight to the file stream. The others go
            // through OutputStream.write(byte[]), which calls the three-argument write with offset
            // 0 and the full length.
            case 2:
                bArr.getClass();
                ((FileOutputStream) this.delegate).write(bArr);
                return;
            default:
                super.write(bArr);
                return;
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
