/*
 * A list adapter for legal compliance terms. Each row shows the term's type name, and a click on
 * it passes that term to callback.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTerms;

public final class LegalTermsItemAdapter extends BaseListAdapter {
   public final int layoutResId;
   /** Called with the term whose row was clicked. */
   public kotlin.jvm.functions.Function1<LegalComplianceTerms, kotlin.Unit> callback;

   public LegalTermsItemAdapter() {
      super(new DiffCallbackSpec(19), new DiffCallbackSpec(20));
      layoutResId = 2131624199;
   }

   @Override
   public final int getLayoutId() {
      return this.layoutResId;
   }

   @Override
   public final void onBindViewHolder(ItemHolderRef holder, int position) {
      LegalComplianceTerms item = (LegalComplianceTerms)this.getItem(position);
      // Positions with no item are left unbound.
      if (item == null) {
         return;
      }

      View view = holder.itemView;
      LinearLayout root = (LinearLayout)view;
      // Finds the row's text view by its resource id.
      TextView termItem = (TextView) ViewFinder.find(view, 2131429583);
      if (termItem != null) {
         // The listener reads callback when it is clicked, so a callback set after binding still
         // works, and a null callback ignores the click.
         termItem.setText(item.getTypeName());

         // Set click listener
         termItem.setOnClickListener(v -> { if (callback != null) callback.invoke(item); }); // SwitchClickListener kind 10
      } else {
         // When the view is missing, the error message names the missing resource.
         AnimationCallbackHelper.throwError("Missing required view with ID: "
                 + view.getResources().getResourceName(2131429583));
      }
   }
}
