/*
 * Iterates a BufferedChannel one element at a time. hasNext claims the next receive cell by
 * incrementing a shared counter, finds that cell's segment and asks updateCellReceive for its
 * content. A failed cell makes it claim the next index. A ready element is parked in state and
 * hasNext returns true. A RESUMING result suspends the caller with this iterator as the cell's
 * waiter. next hands back the parked value and resets state, so each next must follow a successful
 * hasNext.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.channels.BufferedChannel

/**
 * As a Waiter, this iterator can be stored in a channel cell; the cell then reaches the suspended
 * caller through the continuation field.
 */
class ChannelIteratorImpl<E>(
    val channel: BufferedChannel<E>
) : Waiter {
    /**
     * Holds UNINITIALIZED, CLOSED, or the element received by hasNext that next has not yet
     * returned.
     */
    var state: Any? = UNINITIALIZED

    suspend fun hasNext(): Boolean? {
        // An element parked by an earlier hasNext is kept, so repeated hasNext calls claim no
        // further cells.
        if (state !== UNINITIALIZED && state !== CLOSED)
            return true

        // Search start; each later lookup begins from the last segment found.
        var receiveSegment = BufferedChannel.S.get(channel) as ChannelSegment<E>


        while (true) {
            // When channel.B() is true, the iterator marks itself CLOSED and throws channel.s() if
            // that is non-null; otherwise it reports false.
            if (channel.B()) {
                state = CLOSED
                channel.s()?.let { throw it }
                return false
            }

            // Every pass claims a fresh index, and an index that failed is never retried.
            val r = BufferedChannel.O.getAndIncrement(channel)
            // Splits the global index: r = 2 * SEGMENT_SIZE + 5 gives segment id 2 and slot 5.
            val id = r / SEGMENT_SIZE
            val i = (r % SEGMENT_SIZE).toInt()

            val segment = if (receiveSegment.id != id) {
                // A null segment sends the loop back to claim another index.
                channel.findSegmentReceive(id, receiveSegment)
                    ?: continue
            } else {
                receiveSegment
            }


            // The first attempt passes no waiter, so nothing is registered if the cell is empty.
            val result = channel.updateCellReceive(segment, i, r, null)
            when {

                result === SUSPEND -> {
                    Logger2.i("unreachable")
                    return null
                }

                result === FAILED -> {
                    // Only a cell below channel.v() triggers cleanup of its segment; the segment
                    // is then kept as the next search start.
                    if (r < channel.v()) segment.cleanup()
                    receiveSegment = segment
                }

                result === RESUMING -> {
                    // Suspend with this iterator registered as the waiter until an element or close arrives
                    return suspendCoroutineUninterceptedOrReturn { uCont ->
                        val cont = getOrCreateCancellableContinuation(uCont.intercepted())
                        // If registering throws, the claimed reusable continuation is released
                        // before the error propagates.
                        try {
                            run sc@{
                                // The continuation is set before the cell can hold this waiter, so
                                // cancel has a target.
                                continuation = cont
                                // This second attempt on the same cell registers this iterator as
                                // the waiter.
                                val updateCellResult2 =
                                    channel.updateCellReceive(segment, i, r, this)


                                if (updateCellResult2 === SUSPEND) {

                                    // The cell now holds this waiter; cancel(segment, i) is handed
                                    // to the continuation, and the block returns without resuming,
                                    // so the caller stays suspended.
                                    cancel(segment, i)
                                    return@sc
                                }

                                // The cell could not be used, so claiming restarts from the
                                // channel's current receive segment, registering this iterator on
                                // every try.
                                if (updateCellResult2 === FAILED) {

                                    if (r < channel.v()) segment.cleanup()

                                    var segment = BufferedChannel.S.get(channel) as ChannelSegment<E>

                                    while (true) {
                                        if (channel.B()) {
                                            this.continuation = null
                                            state = CLOSED
                                            // Closing resumes the caller with false, or with
                                            // channel.s() as an exception, and skips the
                                            // resume(true) below.
                                            return@sc channel.s().let { cause ->
                                                if (cause == null) {
                                                    cont.resume(false)
                                                } else {
                                                    cont.resumeWithException(cause)
                                                }
                                            }
                                        }
                                        val r = BufferedChannel.O.getAndIncrement(channel)
                                        val id = r / SEGMENT_SIZE
                                        val i = (r % SEGMENT_SIZE).toInt()

                                        if (segment.id != id) {
                                            segment = channel.findSegmentReceive(id, segment)
                                                ?: continue
                                        }
                                        val result = channel.updateCellReceive(segment, i, r, this)
                                        when {
                                            // A waiting slot ends the loop with the caller still
                                            // suspended on this continuation.
                                            result === SUSPEND -> {
                                                cancel(segment, i)
                                                return@sc
                                            }


                                            result === FAILED -> {
                                                // A failed cell moves on to the next claimed index;
                                                // segment already holds the latest lookup.
                                                if (r < channel.v()) segment.cleanup()
                                            }


                                            result === RESUMING -> error("unexpected")

                                            else -> {

                                                // An element arrived: the waiter link is dropped,
                                                // the element is parked for next, and the loop exits
                                                // to resume(true).
                                                segment.cleanup()
                                                this.continuation = null
                                                this.state = result
                                                break
                                            }
                                        }

                                    }
                                } else {
                                    segment.cleanup()
                                    this.continuation = null
                                    this.state = updateCellResult2
                                }

                                // Reached only when an element was parked; the suspend and close
                                // paths return earlier.
                                cont.resume(true, null)
                            }
                        } catch (e: Throwable) {
                            cont.releaseClaimedReusableContinuation()
                            throw e
                        }
                        // Returns the value at once if the block already resumed; otherwise the
                        // caller suspends until the cell resumes it.
                        cont.getResult()
                    }
                }

                else -> {
                    // Element available without waiting: it is parked in state for next.
                    segment.cleanup()
                    state = result
                    return true
                }
            }

        }
    }

    override fun cancel(segment: CancellationHandler, index: Int) {
        // Does nothing when no continuation is registered.
        continuation?.cancel(segment, index)


    }

    /**
     * Returns the parked value and resets state to UNINITIALIZED, so the next hasNext claims a new
     * cell; a CLOSED state throws channel.t() instead.
     */
    @Suppress("UNCHECKED_CAST")
    fun next(): E {

        val result = state
        if(result !== UNINITIALIZED) {
            state = UNINITIALIZED
        }else {

            Logger2.i("`hasNext()` has not been invoked")
            return null as E
        }

        if (result === CLOSED) {

            throw channel.t()
        }
        return result as E


    }

    /**
     * Set only while hasNext is waiting on a cell; cleared once an element or close resumes the
     * caller.
     */
    var continuation: CancellableContinuationImpl<Boolean>? = null

}
