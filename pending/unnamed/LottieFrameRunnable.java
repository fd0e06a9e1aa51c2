/*
 * Applies a start and end frame range to a drawable; while the drawable's field M is null, run
 * instead adds a new copy of this task with the same range to S.
 */
package unnamed;

public final class LottieFrameRunnable implements Task2 {
    public final com.airbnb.lottie.b lottieDrawable;
    public final int startFrame;
    public final int endFrame;

    public LottieFrameRunnable(com.airbnb.lottie.b drawable, int startFrame, int endFrame) {
        this.lottieDrawable = drawable;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public final void run() {
        com.airbnb.lottie.b drawable = this.lottieDrawable;
        KeyframeSet composition = drawable.M;
        int start = this.startFrame;
        int end = this.endFrame;
        if (composition == null) {
            // Not loaded yet: retry once the composition is available
            drawable.S.add(new LottieFrameRunnable(drawable, start, end));
        } else {
            // Adding 0.99 lifts the end to just under the next whole number, so an end of 20 is
            // passed as 20.99.
            drawable.N.i(start, end + 0.99f);
        }
    }
}
