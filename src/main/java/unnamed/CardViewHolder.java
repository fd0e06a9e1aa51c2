/*
 * Keeps the action button and the title and subtitle text views of one card as final fields, so
 * callers can reach them directly.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardViewHolder {
   public final Button actionButton;
   public final TextView titleView;
   public final TextView subtitleView;

   public CardViewHolder(CardView cardView, Button actionButton, TextView titleView, TextView subtitleView) {
      this.actionButton = actionButton;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }
}
