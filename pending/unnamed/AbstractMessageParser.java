/*
 * Reads one length-delimited message from an in-memory stream. parseFrom decodes a varint byte
 * count and builds a CodedInput over a LimitedStream of that count. It hands that CodedInput to
 * the subclass's parsePartialFrom, then checks the final tag and that the result is initialized. A
 * stream already at its end gives null instead of an error. Checked exceptions raised on the way
 * leave parseFrom unwrapped through sneakyThrow.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

/**
 * Base class for parsers of length-prefixed messages. Subclasses implement
 * {@link #parsePartialFrom(CodedInput, RequestRegistry)}.
 */
public abstract class AbstractMessageParser {

    static {
        // Triggers loading of the registry class.
        int marker = RequestRegistry.marker;
    }

    public final Message parseFrom(ByteArrayInputStream input, RequestRegistry registry) {
        try {
            Message message;
            // The parse label lets the end-of-stream case skip the framing steps but still reach
            // the shared initialization check and the return.
            parse: {
                int size;
                try {
                    size = input.read();
                    // read returns -1 only when no byte is left, so an empty stream yields a null
                    // message rather than an exception.
                    if (size == -1) {
                        message = null;
                        break parse;
                    }
                    // Reads the varint length prefix; bytes past 32 bits are skipped.
                    if ((size & 0x80) != 0) {
                        // Each byte adds its low seven bits at a growing shift; for bytes 0xAC
                        // 0x02 the first gives 0x2C (44), the second adds 2 << 7, so size becomes
                        // 300.
                        size &= 0x7f;
                        int shift = 7;
                        varint: while (true) {
                            // Shift reaches 35 after five bytes; up to five more are then read
                            // only to find the last one, so a prefix longer than ten bytes is
                            // rejected as malformed.
                            if (shift >= 32) {
                                for (; shift < 64; shift += 7) {
                                    int next = input.read();
                                    if (next == -1) {
                                        throw InvalidProtocolBufferException.a();
                                    }
                                    if ((next & 0x80) == 0) {
                                        break varint;
                                    }
                                }
                                throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                            }
                            int next = input.read();
                            if (next == -1) {
                                throw InvalidProtocolBufferException.a();
                            }
                            size |= (next & 0x7f) << shift;
                            if ((next & 0x80) == 0) {
                                break;
                            }
                            shift += 7;
                        }
                    }
                } catch (IOException e) {
                    // I/O errors while reading the prefix become InvalidProtocolBufferException
                    // with the same message text.
                    throw new InvalidProtocolBufferException(e.getMessage());
                }
                // The decoded size goes to LimitedStream, and the subclass reads only through the
                // CodedInput built on it.
                LimitedStream limitedInput = new LimitedStream(input, size);
                CodedInput codedInput = new CodedInput(limitedInput);
                message = (Message) parsePartialFrom(codedInput, registry);
                try {
                    // Called after parsing, so that if it fails the partly parsed message can be
                    // attached to the exception.
                    codedInput.checkLastTagWas(0);
                } catch (InvalidProtocolBufferException e) {
                    e.M = message;
                    throw e;
                }
            }
            // A message whose isInitialized is false becomes an InvalidProtocolBufferException
            // with the UninitializedMessageException's text, and it also carries the message in M.
            if (message != null && !message.isInitialized()) {
                Throwable uninitialized = new UninitializedMessageException();
                InvalidProtocolBufferException exception = new InvalidProtocolBufferException(uninitialized.getMessage());
                exception.M = message;
                throw exception;
            }
            return message;
        } catch (Throwable thrown) {
            // Every Throwable, including the checked InvalidProtocolBufferException, is rethrown
            // as is rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a message of the concrete type from {@code input}.
     */
    public abstract Object parsePartialFrom(CodedInput input, RequestRegistry extensionRegistry);

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat the throw as unchecked; the RuntimeException
        // return type is never produced and only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
