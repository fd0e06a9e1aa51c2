/*
 * Applies window attributes by passing the window's current layout params to
 * LayoutParamsHelper.adjust.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesApplier extends WindowInsetsStyler
{
    @Override
    public void applyWindowAttributes(Window window)
    {
        LayoutParamsHelper.adjust(window.getAttributes());
    }
}
