/*
 * Copies each new animator duration scale onto the AnimationHandler held as the file store's
 * target, so that handler follows scale changes.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final FileStore2 fileStore;

    public DurationScaleListener(FileStore2 fileStore) {
        this.fileStore = fileStore;
    }

    @Override
    public final void onChanged(float scale) {
        ((AnimationHandler) this.fileStore.target).durationScale = scale;
    }
}
