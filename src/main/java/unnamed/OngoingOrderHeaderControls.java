package unnamed;

import android.view.View;

/**
 * The pick-up card's views under the names the ongoing-order status handler reads them by;
 * PickUpStatusBinding fills them with its own views.
 */
public abstract class OngoingOrderHeaderControls {
    public final View mainButton;
    public final View secondaryButton;
    public final View subtitleText;
    public final View statusIcon;
    public final View headerIcon;
    public final View headerText;

    protected OngoingOrderHeaderControls(View mainButton, View secondaryButton, View subtitleText, View statusIcon, View headerIcon, View headerText) {
        this.mainButton = mainButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
    }
}
