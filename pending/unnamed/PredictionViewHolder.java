/*
 * Binds one place autocomplete prediction to a list row. The constructor looks up the row's views
 * and two theme-coloured spans, and it installs a click listener. bind then applies the optional
 * UI customization, sets the primary text, and builds a secondary line that puts the distance in
 * miles before the secondary text.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.internal.zzrn;
import com.google.android.libraries.places.widget.model.AutocompleteListDensity;
import com.google.android.libraries.places.widget.model.AutocompleteUiCustomization;
import com.google.android.libraries.places.widget.model.AutocompleteUiIcon;

import java.text.DecimalFormat;

public final class PredictionViewHolder extends ItemHolderRef {
    public final ForegroundColorSpan primaryColorSpan;
    public final ForegroundColorSpan secondaryColorSpan;
    public final FrameLayout iconContainer;
    public final ImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final zzrn customizationProvider;

    public AutocompletePrediction prediction;
    public boolean hasDivider;

    public PredictionViewHolder(PredictionClickHandler itemClickHandler, View itemView, zzrn customizationProvider) {
        super(itemView);
        // The two spans are made once per holder from theme attributes and reused on every bind.
        // primaryColorSpan highlights the matched part of the primary text, and secondaryColorSpan
        // colours the separator dot.
        primaryColorSpan = new ForegroundColorSpan(ThemeColors.resolveColor(itemView, 2130969781));
        secondaryColorSpan = new ForegroundColorSpan(ThemeColors.resolveColor(itemView, 2130969780));
        primaryText = (TextView) itemView.findViewById(2131427854);
        secondaryText = (TextView) itemView.findViewById(2131427855);
        iconView = (ImageView) itemView.findViewById(2131428601);
        iconContainer = (FrameLayout) itemView.findViewById(2131428603);
        this.customizationProvider = customizationProvider;
        // The listener holds this holder, so on a click it can read whichever prediction was bound
        // most recently.
        itemView.setOnClickListener(new HolderClickListener(this, itemClickHandler, 2));
    }

    public final void bind(AutocompletePrediction prediction, boolean hasDivider) {
        this.prediction = prediction;
        this.hasDivider = hasDivider;
        AutocompleteUiCustomization customization = customizationProvider.i();
        TextView secondaryText = this.secondaryText;
        TextView primaryText = this.primaryText;

        if (customization != null) {
            AutocompleteUiIcon icon = customization.O;
            // When the customization has no icon, the container's visibility is left as it was.
            // Only an icon object with a zero id hides it.
            if (icon != null) {
                int iconId = icon.M;
                if (iconId != 0) {
                    iconContainer.setVisibility(View.VISIBLE);
                    iconView.setImageResource(iconId);
                } else {
                    iconContainer.setVisibility(View.GONE);
                }
            }

            AutocompleteListDensity density = customization.M;
            // Ordinal 1 switches both texts to multi-line. Nothing here switches them back, so a
            // recycled row keeps the setting.
            if (density != null && density.ordinal() == 1) {
                primaryText.setSingleLine(false);
                secondaryText.setSingleLine(false);
            }
        }

        primaryText.setText(prediction.c(primaryColorSpan));
        SpannableString secondary = prediction.d();
        // The distance comes from this.prediction, which is the same object as the parameter
        // because it was assigned at the top of bind.
        Integer distanceMeters = this.prediction.a();
        String distance;
        if (distanceMeters == null) {
            distance = "";
        } else {
            // Meters to miles
            double miles = distanceMeters * 0.000621371;
            // Only an exact whole number of miles takes the integer form. For example, 0 m gives
            // 0.0 and so "0 mi".
            if (miles % 1.0 == 0) {
                distance = ((int) miles) + " mi";
            } else {
                // The format keeps at most one decimal. For example, 3000 m gives 1.864113 miles,
                // shown as "1.9 mi".
                distance = new DecimalFormat("#.#").format(miles) + " mi";
            }
        }
        secondaryText.setVisibility(View.VISIBLE);

        // Concatenation keeps only the characters of secondary and drops its own spans.
        if (secondary.length() != 0 && distance.length() != 0) {
            String combined = distance + "  \u00b7  " + secondary;
            SpannableString spanned = new SpannableString(combined);
            // The separator is two spaces, a middle dot and two spaces. With "1.9 mi" (length 6),
            // index 8 is the dot, and only that character is coloured.
            int separatorStart = distance.length() + 2;
            spanned.setSpan(secondaryColorSpan, separatorStart, separatorStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            secondaryText.setText(spanned);
        } else if (distance.length() != 0) {
            secondaryText.setText(distance);
        } else if (secondary.length() != 0) {
            secondaryText.setText(secondary);
        } else {
            // 8 is View.GONE, so the row loses the space for a secondary line when there is
            // neither a distance nor any secondary text.
            secondaryText.setVisibility(8);
        }
    }
}
