/*
 * Holds a button and an icon for an action item; the three-argument constructor drops its
 * CardView, so both constructors keep the same two views.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final class ActionViewHolder {
    public final Button button;
    public final ImageView icon;

    public ActionViewHolder(CardView cardView, Button button2, ImageView imageView) {
        this.button = button2;
        this.icon = imageView;
    }

    public ActionViewHolder(Button button2, ImageView imageView) {
        this.button = button2;
        this.icon = imageView;
    }
}
