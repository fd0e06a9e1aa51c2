/*
 * Defers a call on the stored TimerTarget until run: a caseIndex of 0 calls c(false), and any
 * other index calls a(), with nothing caught or returned.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {
    public final int caseIndex;
    public final TimerTarget target;

    public DelayedTask2(TimerTarget timerTarget, int i) {
        this.caseIndex = i;
        this.target = timerTarget;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseIndex;
        TimerTarget timerTarget = this.target;
        switch (i) {
            case 0:
                timerTarget.c(false);
                return;
            default:
                timerTarget.a();
                return;
        }
    }
}
