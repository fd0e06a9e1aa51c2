/*
 * Holds the two image views and two text views of a card layout, all set once through the
 * constructor.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public final class CardViews {
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public CardViews(ImageView leftImage, ImageView rightImage, TextView titleText, TextView subtitleText) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
