/*
 * Gives one fixed set of delivery-card views that can be read by field name. A subclass passes all
 * of them to the protected constructor once, and the public final fields never change after that.
 * No argument is checked, so a null passed in stays null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

/**
 * The delivery card's views under the names the ongoing-order status handler reads them by;
 * DeliveryStatusBinding fills them with its own views.
 */
public abstract class OngoingOrderViewControls {
    /**
     * Only the two buttons are typed as Button. The other eleven fields are plain View, so calling
     * anything beyond View on them needs a cast.
     */
    public final Button riderButton;
    public final View timerView;
    public final Button contactButton;
    public final View riderNameText;
    public final View suspensionText;
    public final View suspensionIcon;
    public final View suspensionLabel;
    public final View deliveryLabel;
    public final View statusText;
    public final View etaText;
    public final View timerButton;
    public final View statusIcon;
    public final View deliveryIcon;

    /**
     * Arguments are positional and eleven of them share the type View, so two swapped arguments
     * still compile and silently bind the wrong view.
     */
    protected OngoingOrderViewControls(Button riderButton, View timerView, Button contactButton, View riderNameText, View suspensionText, View suspensionIcon, View suspensionLabel, View deliveryLabel, View statusText, View etaText, View timerButton, View statusIcon, View deliveryIcon) {
        this.riderButton = riderButton;
        this.timerView = timerView;
        this.contactButton = contactButton;
        this.riderNameText = riderNameText;
        this.suspensionText = suspensionText;
        this.suspensionIcon = suspensionIcon;
        this.suspensionLabel = suspensionLabel;
        this.deliveryLabel = deliveryLabel;
        this.statusText = statusText;
        this.etaText = etaText;
        this.timerButton = timerButton;
        this.statusIcon = statusIcon;
        this.deliveryIcon = deliveryIcon;
    }
}
