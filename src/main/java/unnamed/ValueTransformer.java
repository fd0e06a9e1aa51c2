/*
 * A flow collector whose emit forwards each value and continuation to transform, so implementers
 * only write transform.
 */
package unnamed;

public interface ValueTransformer extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object transform(Object obj, kotlin.coroutines.Continuation continuation3);

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return transform(value, continuation);
    }
}
