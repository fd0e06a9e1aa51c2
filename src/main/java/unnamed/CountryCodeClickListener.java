/*
 * Reports a tapped country code row to its view holder's listener. On click, the stored target is
 * read as the row's holder and the argument as that row's CountryCode, and the holder's
 * itemClickListener receives the code.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;

/**
 * The country code list's row click: case 8 of SwitchClickListener, copied here so the list
 * builds without the other screens' cases.
 */
public final class CountryCodeClickListener implements View.OnClickListener {
    public final Object argument;
    public final Object target;

    public CountryCodeClickListener(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argumentCopy = this.argument;
        Object targetCopy = this.target;

                CountryCodeViewHolder viewHolder = (CountryCodeViewHolder) targetCopy;
                CountryCode countryCode = (CountryCode) argumentCopy;

                Function1 selectedCallback = viewHolder.itemClickListener;
                // When the holder has no listener set, the click does nothing; the listener's
                // return value is discarded.
                if (selectedCallback != null) {
                    selectedCallback.invoke(countryCode);
                }
                return;
    }
}
