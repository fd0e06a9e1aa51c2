/*
 * Shared settings and marker tokens for a semaphore: a spin-cycle limit and a segment size read
 * through system properties, and four named tokens used as markers.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int maxSpinCycles = SystemProps.systemProp(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedToken permit = new NamedToken("PERMIT", 3);
    public static final NamedToken taken = new NamedToken("TAKEN", 3);
    public static final NamedToken broken = new NamedToken("BROKEN", 3);
    public static final NamedToken cancelled = new NamedToken("CANCELLED", 3);
    public static final int segmentSize = SystemProps.systemProp(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
