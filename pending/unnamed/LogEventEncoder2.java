/*
 * Writes a LogEvent through an ObjectEncoderContext as two fields: first its source under the
 * logSource descriptor, then its dropped-event value under logEventDropped.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder2 implements ObjectEncoder {
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();
    /**
     * Each descriptor carries a ProtoAnnotation (1 here, 2 below), stored in an unmodifiable
     * single-entry map keyed by LogSourceType.class.
     */
    public static final FieldDescriptor LOG_SOURCE_DESCRIPTOR = new FieldDescriptor("logSource", StringFormatter.unmodifiableCopy(StringFormatter.singletonMap(LogSourceType.class, new ProtoAnnotation(1))));
    public static final FieldDescriptor LOG_EVENT_DROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped", StringFormatter.unmodifiableCopy(StringFormatter.singletonMap(LogSourceType.class, new ProtoAnnotation(2))));

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if the encoder is handed values of other types.
        LogEvent logEvent = (LogEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(LOG_SOURCE_DESCRIPTOR, logEvent.source);
        encoderContext.add(LOG_EVENT_DROPPED_DESCRIPTOR, logEvent.droppedEvent);
    }
}
