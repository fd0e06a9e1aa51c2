/*
 * An event loop whose getThread reports the Thread given at construction, which it keeps
 * unchanged.
 */
package unnamed;

public final class ThreadElement extends kotlinx.coroutines.EventLoopImplBase {

    public final Thread thread;

    @Override
    public final Thread getThread() {
        return thread;
    }

    public ThreadElement(Thread thread) {
        super();
        this.thread = thread;
    }

}
