/*
 * Declares a pointer-event callback whose default hooks send configuration changes and
 * cancellations to onEventFinished, report the default timeout and decline pointer interception.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerEventHandler extends NodeDelegate {
    void onPointerEvent(PointerEventState event, PointerEventPass pass, long bounds);

    default void onReset() {
    }

    @Override
    default void onConfigurationChange() {
        onEventFinished();
    }

    default void onEventCancelled() {
        onEventFinished();
    }

    default long getTimeoutMillis() {
        int stable = TimeoutValues.STABLE;
        return TimeoutValues.DEFAULT;
    }


    /**
     * Two default hooks end here, so shared end-of-event cleanup belongs in this method.
     */
    void onEventFinished();

    default boolean shouldInterceptPointer() {
        return false;
    }
}
