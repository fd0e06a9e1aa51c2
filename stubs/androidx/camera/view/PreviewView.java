// Stands in for CameraX's preview widget (androidx.camera.view.PreviewView); CameraX is not served
// by Maven Central. A plain FrameLayout: no camera frames are shown.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public enum ImplementationMode { PERFORMANCE, COMPATIBLE }

    public enum StreamState { IDLE, STREAMING }

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
