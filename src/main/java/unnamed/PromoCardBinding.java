package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

/**
 * The promo card view's bound children (view_promo_card): location chip, thumbnail, supercard
 * badge, description and title; fixed at construction.
 */
public final class PromoCardBinding {
    public final Chip location;
    public final ImageView thumbnail;
    public final ImageView superCardIcon;
    public final TextView description;
    public final TextView title;

    public PromoCardBinding(Chip location, ImageView thumbnail, ImageView superCardIcon, TextView description, TextView title) {
        this.location = location;
        this.thumbnail = thumbnail;
        this.superCardIcon = superCardIcon;
        this.description = description;
        this.title = title;
    }
}
