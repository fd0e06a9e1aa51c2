/*
 * List adapter that shows country codes as rows, each with a formatted code and a country name. On
 * binding, it checks for three required child views, keeps the two text views as a binding and
 * wires a click listener carrying the row's item. If any view is missing, it raises an error
 * naming the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ph.ixrabex.shakeysapp.domain.model.parameter.CountryCode;

public final class CountryCodeViewHolder extends BaseListAdapter {
    public TextViewPair binding;
    /** Set by the country code dialog; gets the tapped country. */
    public kotlin.jvm.functions.Function1 itemClickListener;
    public final int layoutId = 2131624196;

    public CountryCodeViewHolder() {
        // The two diff-callback specs are created with the codes 11 and 12.
        super(new DiffCallbackSpec(11), new DiffCallbackSpec(12));
    }

    @Override
    public final void onBindViewHolder(ItemHolderRef itemView, int position) {
        final View viewHolder = itemView.itemView;
        // id reported when a required view is missing
        int missingId = 2131428182;

        if ((TextView) ViewFinder.findView(viewHolder, 2131428182) != null) {
            missingId = 2131429381;
            TextView idCountryCode = (TextView) ViewFinder.findView(viewHolder, 2131429381);
            if (idCountryCode != null) {
                missingId = 2131429382;
                TextView idCountryName = (TextView) ViewFinder.findView(viewHolder, 2131429382);
                if (idCountryName != null) {
                    // the root view must be a ConstraintLayout
                    ConstraintLayout rootLayout = (ConstraintLayout) viewHolder;
                    // The binding is replaced on every bind, so it always refers to the views of
                    // the row bound most recently.
                    this.binding = new TextViewPair(idCountryCode, idCountryName);
                    CountryCode item = (CountryCode) this.getItem(position);

                    TextViewPair current = this.binding;
                    if (current != null) {
                        current.primaryView.setText(item.getFormattedCode());
                        current.secondaryView.setText(item.getCountryName());
                        // The listener is built from this adapter and the row's item.
                        viewHolder.setOnClickListener(new CountryCodeClickListener(this, item));
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    return;
                }
            }
        }

        // Reached only when one of the three lookups returns null.
        ViewBindingErrors.missingRequiredViewException("Missing required view with ID: ".concat(viewHolder.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
