package unnamed;

public interface ValueTransformer {
    /**
     * Converts obj into a result, given a Continuation3 argument.
     */
    Object transform(Object obj, kotlin.coroutines.Continuation continuation3);
}
