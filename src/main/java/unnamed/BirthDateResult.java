package unnamed;

/** The name the Java handlers give a one-time event (EventWrapper) around a state or a value. */
public class BirthDateResult extends EventWrapper<Object> {
    public BirthDateResult(Object content) {
        super(content);
    }
}
