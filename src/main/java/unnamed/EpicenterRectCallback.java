package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect rect;

    /**
     * The rect is held by reference, so later changes to it show in each onGetEpicenter call. Mode
     * 0 returns it even when empty.
     */
    public EpicenterRectCallback(int i, Rect rect) {
        this.mode = i;
        this.rect = rect;
    }

    // Mode 0 always returns the rect; other modes treat an empty rect as no epicenter.
    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.rect;
            default:
                Rect rect = this.rect;
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
