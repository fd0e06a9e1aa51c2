/*
 * Adapts a channel into a ValueTransformer: each transformed event is handed to a call on the
 * channel's N member. Equality and hashing go through a function reference to the channel's send
 * method, so adapters bound to the same channel object compare equal.
 */
package unnamed

import androidx.paging.p
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionReferenceImpl

class ChannelSendAdapter(val channel: p<PagingEvent>) : ValueTransformer<PagingEvent>,
        FunctionReferenceProvider {
    suspend override fun transform(value: PagingEvent) {
        channel.N.c(value)
    }

    override fun `getFunctionReference`(): FunctionBase<*> = FunctionReferenceImpl(
        2,
        channel,
        p::class.java, "send",
        "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0
    )

    override fun equals(other: kotlin.Any?): Boolean {
        // Any object that implements both interfaces can match, not only this class, so equality
        // depends only on the bound function reference.
        if (other !is ValueTransformer<*> || other !is FunctionReferenceProvider) return false
        return this.getFunctionReference() == (other as FunctionReferenceProvider).getFunctionReference()
    }

    override fun hashCode(): Int {
        return this.getFunctionReference().hashCode()
    }
}
