/*
 * A ChannelFlow whose values come from a stored two-argument block run with the producer scope and
 * the continuation. create builds a new instance carrying the same block with new context,
 * capacity and overflow settings, so the block is kept whenever the base ChannelFlow makes a copy.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class ChannelFlowBlock extends ChannelFlow {
    public final Function2 block;

    public ChannelFlowBlock(Function2 binaryFunction, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        this.block = binaryFunction;
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

    @Override
    public Object collectTo(ProducerScope displayUnitCallback, Continuation continuation3) {
        // If the block suspends, COROUTINE_SUSPENDED is passed up so the coroutine machinery
        // resumes later. Any other completed result is replaced by Unit.
        Object result = this.block.invoke(displayUnitCallback, continuation3);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new ChannelFlowBlock(this.block, coroutineContext, i, bufferOverflow);
    }
}
