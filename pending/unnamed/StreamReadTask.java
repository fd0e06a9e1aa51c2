/*
 * A task run in the transport's context that delivers one incoming event of a pending call to its
 * listener. Kind 0 passes headers, and kind 1 drains the held response streams, parsing each into
 * a message. Neither path reaches the listener once the call has a close status. A failure in the
 * listener or in parsing records a FAILED close status with the cause and cancels the call stream
 * with it, so later tasks for the call see the status and skip delivery.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class StreamReadTask extends ContextTask {
    public final int kind;
    public final Object argument;
    public final PendingRequest call;

    public StreamReadTask(PendingRequest call, HeaderData arg) {
        super(((TransportImpl) call.transport).context, 0);
        this.kind = 0;
        this.call = call;
        this.argument = arg;
    }

    public StreamReadTask(PendingRequest call, StreamHolder arg) {
        super(((TransportImpl) call.transport).context, 0);
        this.kind = 1;
        this.call = call;
        this.argument = arg;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        PendingRequest pendingRequest = this.call;
        switch (i) {
            case 0:
                int i2 = TraceMarker.level;
                // A call that is already closed gets no further headers.
                if (((StateChange) pendingRequest.closeStatus) != null) {
                    return;
                }
                try {
                    ((CallListener) pendingRequest.listener).onHeaders((HeaderData) obj);
                } catch (Throwable th) {
                    pendingRequest.closeStatus = StateChange.FAILED.withCause(th).withDescription("Failed to read headers");
                    ((TransportImpl) pendingRequest.transport).callStream.cancel((StateChange) pendingRequest.closeStatus);
                }
                return;
            default:
                StreamHolder streamHolder = (StreamHolder) obj;
                int i3 = TraceMarker.level;
                TransportImpl transport = (TransportImpl) pendingRequest.transport;
                StateChange status = (StateChange) pendingRequest.closeStatus;
                Logger logger2 = IoUtils.logger;
                // For a closed call, held streams are closed without parsing. Each pass takes the
                // stream, clears the field, and stops once the field is empty.
                if (status != null) {
                    while (true) {
                        InputStream inputStream = (InputStream) streamHolder.stream;
                        streamHolder.stream = null;
                        if (inputStream != null) {
                            IoUtils.closeQuietly(inputStream);
                        } else {
                            return;
                        }
                    }
                } else {
                    try {
                        // Each pass takes the held stream and clears the field, parses it into a
                        // response for onMessage, then closes it. The loop ends when no stream
                        // remains.
                        while (true) {
                            InputStream inputStream2 = (InputStream) streamHolder.stream;
                            streamHolder.stream = null;
                            if (inputStream2 == null) {
                                return;
                            }
                            try {
                                ((CallListener) pendingRequest.listener).onMessage(transport.method.parseResponse(inputStream2));
                            } catch (Throwable th2) {
                                // The failing stream is closed quietly before the error is
                                // rethrown to the outer handler.
                                IoUtils.closeQuietly(inputStream2);
                                throw th2;
                            }
                            inputStream2.close();
                        }
                    } catch (Throwable th3) {
                        // After a failure, any stream still held is closed so none is left open;
                        // then the call is marked failed and its stream cancelled.
                        while (true) {
                            InputStream inputStream3 = (InputStream) streamHolder.stream;
                            streamHolder.stream = null;
                            if (inputStream3 == null) {
                                break;
                            }
                            IoUtils.closeQuietly(inputStream3);
                        }
                        pendingRequest.closeStatus = StateChange.FAILED.withCause(th3).withDescription("Failed to read message.");
                        ((TransportImpl) pendingRequest.transport).callStream.cancel((StateChange) pendingRequest.closeStatus);
                        return;
                    }
                }
        }
    }
}
