/*
 * Exposes one shared IndexedLambda, created with argument 18, as SCHEDULER.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final IndexedLambda SCHEDULER = new IndexedLambda(18);

    public SchedulerHolder() {
    }
}
