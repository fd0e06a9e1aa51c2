/*
 * Phantom reference that is enqueued on the given queue after its referent is collected, and
 * carries the cleanup runnable and the set that holds it.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class PhantomCleanupRef extends PhantomReference {
    public final EmojiInitRunnable cleaner;
    public final Set registry;

    public PhantomCleanupRef(CleanupTarget referent, ReferenceQueue queue, Set cleanupRefSet, EmojiInitRunnable cleaner) {
        super(referent, queue);
        this.registry = cleanupRefSet;
        this.cleaner = cleaner;
    }
}
