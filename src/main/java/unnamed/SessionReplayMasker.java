/*
 * Implements MaskingHandler by passing the view and the masked flag unchanged to the static
 * SessionReplay.e method.
 */
package unnamed;

import android.view.View;

import com.newrelic.agent.android.sessionReplay.SessionReplay;

public final class SessionReplayMasker implements MaskingHandler {
    @Override
    public final void setMasked(View view, boolean masked) {
        SessionReplay.e(view, masked);
    }
}
