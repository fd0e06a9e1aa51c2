/*
 * Keeps the latest PagingState and passes each non-null value to valueFlow, which is built with 2
 * and BufferOverflow.DROP_OLDEST; a null value only clears currentValue.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ReplayValueHolder
{
    public final kotlinx.coroutines.flow.i valueFlow;
    public PagingState currentValue;

    public ReplayValueHolder() {
        valueFlow = CoreUtils.createDefaultSharedFlow(2, BufferOverflow.DROP_OLDEST);
    }

    public final void setValue(PagingState value) {
        currentValue = value;
        if (value != null) {
            valueFlow.h(value);
        }
    }
}
