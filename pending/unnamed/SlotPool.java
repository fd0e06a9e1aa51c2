/*
 * Pools `Slot` objects under a lock on the pool itself. `acquireSlot` claims the next free slot by
 * circular search, doubling the array when it is full. `releaseSlot` frees a slot and resumes the
 * continuations returned by `deallocate`. The live `count` is mirrored into a
 * `SubscriptionCounter` that `getOrCreateFlow` creates lazily; it is adjusted outside the lock, as
 * are the resumptions.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class SlotPool {

    public SubscriptionCounter flow;
    public int count;
    public Slot[] slots;
    public int nextIndex;


    public abstract Slot[] createSlotArray();

    public abstract Slot createSlot();

    public final SubscriptionCounter getOrCreateFlow() {
        synchronized(this) {
            SubscriptionCounter counter=this.flow;
            if (counter==null) {
                int currentCount = this.count;
                // The counter is seeded with the current `count`, so slots acquired before it
                // existed are included.
                SubscriptionCounter it=new SubscriptionCounter(1,  Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                it.setCount(currentCount);
                this.flow = it;

                counter=it;
            }
            return counter;
        }
    }

    public final Slot acquireSlot() {
        SubscriptionCounter currentFlow = null;
        Slot subscription;
        synchronized(this) {
            Slot[] slots = this.slots;
            if (slots==null) {
                slots = createSlotArray();
                this.slots = slots;
            } else if (count >= slots.length) {
                Object[] copyOf=Arrays.copyOf(slots, slots.length * 2);
                slots = (Slot[]) copyOf;
                // Update slots
                this.slots = slots;
            }

            int i = this.nextIndex;
            // The search starts at `nextIndex`, wraps to 0 at the end, and stops at the first slot
            // whose `tryAcquire` succeeds.
            while (true) {
                subscription = slots[i];
                if (subscription == null) {
                    subscription = this.createSlot();
                    slots[i] = subscription;
                }
                i++;
                if ((i >= slots.length)) {
                    i = 0;
                }
                if (subscription.tryAcquire(this)) break;
            }

            // Saves the position after the claimed slot, so the next search continues from there.
            this.nextIndex = i;
            ++this.count;
            currentFlow = this.flow;
        }
        // increment subscription counter
        if (currentFlow != null) {
            currentFlow.adjust(1);
        }
        return subscription;
    }

    public final void releaseSlot(Slot slot){
        SubscriptionCounter currentFlow = null;
        Continuation3[] retVal;
        synchronized (this) {
            this.count--;
            currentFlow = this.flow;
            // When the pool empties, the search restarts from index 0.
            if (count==0) nextIndex=0;
            slot.getClass();
            retVal = slot.deallocate(this);
        }
        // resume the freed waiters outside the lock
        for (Continuation3 e : retVal) {
            if (e != null) {
                e.resumeWith(Unit.INSTANCE);
            }
        }
        if (currentFlow != null) {
            currentFlow.adjust(-1);
        }
    }
}
