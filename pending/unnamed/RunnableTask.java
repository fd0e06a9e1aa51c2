/*
 * Adapts a Runnable into a TaskBase carrying a time and a blocking flag. run just calls the
 * runnable, and toString gives Task[<runnable simple class name>@<identity hash>, <time>, Blocking
 * or Non-blocking].
 */
package unnamed;

public final class RunnableTask extends TaskBase {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Task[");
        return StringBuilderUtils.appendAndBuild(builder.append(this.runnable.getClass().getSimpleName()).append('@').append(Identity.getIdentityHash(this.runnable)).append(", ").append(this.time).append(", "), this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
