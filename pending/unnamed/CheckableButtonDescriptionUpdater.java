/*
 * Refreshes the icon of one of two checkable image buttons held by an IconButtonHost when its
 * description callback fires. The index fixed at construction picks the button and its handler,
 * and each call passes that button's current content description to ToStringHelper.refreshIcon.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonDescriptionUpdater implements DescriptionCallback {
    public final IconButtonHost host;
    public final int buttonIndex;

    public CheckableButtonDescriptionUpdater(IconButtonHost iconButtonHost, int i) {
        this.buttonIndex = i;
        this.host = iconButtonHost;
    }

    @Override
    public final void updateDescription() {
        IconButtonHost iconButtonHost = this.host;
        // Index 0 selects the first button; any other value, such as 1 or -1, falls through to the
        // second.
        switch (this.buttonIndex) {
            case 0:
                CheckableImageButton checkableImageButton = iconButtonHost.firstIconButton;
                ToStringHelper.refreshIcon(checkableImageButton, iconButtonHost.firstIconHandler, checkableImageButton.getContentDescription());
                return;
            default:
                CheckableImageButton checkableImageButton2 = iconButtonHost.secondIconButton;
                ToStringHelper.refreshIcon(checkableImageButton2, iconButtonHost.secondIconHandler, checkableImageButton2.getContentDescription());
                return;
        }
    }
}
