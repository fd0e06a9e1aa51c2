/*
 * Writes bytes from a segmented buffer to a socket's output stream, wrapping each blocking call in
 * a socket timeout. Write, flush and close all enter the timeout before the I/O call and exit it
 * afterwards. If exit reports that the deadline passed, a timeout exception is thrown: it is built
 * from the IOException if the call failed, or freshly if the call succeeded. Close shares a
 * close-state counter with the connection, so the output half is shut only on the first close.
 * Checked exceptions leave as unchecked through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final ContentBinding connection;
    public final OutputStream outputStream;
    /**
     * Deadline tied to this socket, and also what timeout() returns.
     */
    public final SocketTimeout timeout;

    public SocketSink(ContentBinding connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.socket;
        OutputStream stream = socket.getOutputStream();
        this.outputStream = stream;
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            OutputStream stream = this.outputStream;
            ContentBinding connection = this.connection;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            boolean closedHere = false;
            try {
                try {
                    AtomicInteger closeState = (AtomicInteger) connection.closeState;
                    Socket socket = (Socket) connection.socket;
                    int flow;
                    int next;
                    // Bit 0 marks the output as closed; a value of 3 closes the whole socket.
                    while (true) {
                        flow = closeState.get();
                        if ((flow & 1) != 0) {
                            next = 0;
                            break;
                        }
                        next = flow | 1;
                        if (closeState.compareAndSet(flow, next)) {
                            break;
                        }
                    }
                    if (next != 0) {
                        // next is 3 when bit 1 was already set (flow 2 becomes 3), and then the
                        // whole socket closes. From flow 0, next is 1 and only the output side is
                        // shut.
                        if (next != 3) {
                            if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                // Flushing first sends any buffered bytes before the output is
                                // shut.
                                stream.flush();
                                try {
                                    socket.shutdownOutput();
                                } catch (UnsupportedOperationException unused) {
                                    stream.close();
                                }
                                closedHere = true;
                            }
                        } else {
                            socket.close();
                            closedHere = true;
                        }
                    }
                } catch (IOException e) {
                    // If the deadline passed while the call failed, the IOException becomes a
                    // timeout exception built from it.
                    throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Exits the timeout on any failure, then rethrows it.
                timeout.exit();
                throw e;
            }
            // When close did nothing here, the timeout is exited without checking the deadline.
            if (!closedHere) {
                timeout.exit();
                return;
            }
            // Even after a successful close, a passed deadline still raises a timeout exception.
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave methods that declare none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout._access$newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "sink(" + ((Socket) connection.socket) + ")";
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        try {
            // Rejects a negative byteCount or one larger than source.size.
            OffsetChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                SocketTimeout timeout = this.timeout;
                // The deadline is checked before each segment, so a long write stops between
                // chunks.
                timeout.throwIfReached();
                Segment head = source.head;
                head.getClass();
                // Each pass writes at most what remains in the head segment. For example, 10,000
                // bytes starting at a full 8,192-byte segment go out as 8,192 bytes, then 1,808.
                int min = (int) Math.min(byteCount, head.limit - head.pos);
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(head.data, head.pos, min);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout._access$newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout._access$newTimeoutException(null);
                }
                // The source buffer is advanced only after a successful write.
                head.pos += min;
                long written = min;
                byteCount -= written;
                source.size -= written;
                // A drained head segment is unlinked and returned to the pool.
                if (head.pos == head.limit) {
                    source.head = head.remove();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to an inferred unchecked T throws any Throwable without wrapping it. The
     * RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
