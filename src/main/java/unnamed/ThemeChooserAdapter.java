/*
 * RecyclerView adapter that lists feature rows for the current theme name. setTheme builds both
 * row lists from string resources, keeps the one for the chosen theme and requests a full refresh.
 * onBindViewHolder finds five child views by id, recolors them only for "Classic", and fills the
 * icon, title, subtitle and badge visibility from the row. Until setTheme runs, the list is empty
 * and the theme name is "Gold".
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeChooserAdapter extends BaseRecyclerAdapter<ItemHolderRef> {
   public final Context context;
   public String themeName;
   /**
    * Replaced by setTheme, never changed in place; empty until the first setTheme call.
    */
   public ArrayList items;
   public final PorterDuff.Mode blendMode;
   /**
    * These colors are resolved once from resources at construction and applied only when the theme
    * is "Classic".
    */
   public final int backgroundColor;
   public final int titleColor;
   public final int subtitleColor;
   public final int tintColor;

   public ThemeChooserAdapter(Context context) {
      this.context = context;
      this.blendMode = PorterDuff.Mode.MULTIPLY;
      this.backgroundColor = context.getColor(2131101319);
      this.titleColor = context.getColor(2131101339);
      this.subtitleColor = context.getColor(2131099685);
      this.tintColor = context.getColor(2131101337);
      this.themeName = "Gold";
      this.items = new ArrayList();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(ItemHolderRef holder, int position) {
      ThemeItem item = (ThemeItem)this.items.get(position);
      View itemView = holder.itemView;
      // Holds the id of the lookup in progress, so if any lookup returns null the failure message
      // names the first missing view.
      int missingId = 2131428069;
      ConstraintLayout container = (ConstraintLayout)ViewFinder.findViewById(itemView, 2131428069);
      if (container != null) {
         missingId = 2131428432;
         ImageView iconView = (ImageView)ViewFinder.findViewById(itemView, 2131428432);
         if (iconView != null) {
            missingId = 2131428481;
            ImageView badgeView = (ImageView)ViewFinder.findViewById(itemView, 2131428481);
            if (badgeView != null) {
               missingId = 2131429446;
               TextView titleView = (TextView)ViewFinder.findViewById(itemView, 2131429446);
               if (titleView != null) {
                  missingId = 2131429579;
                  TextView subtitleView = (TextView)ViewFinder.findViewById(itemView, 2131429579);
                  if (subtitleView != null) {
                     CardView cardView = (CardView)itemView;
                     // Other theme names leave the views' colors as they are.
                     if (Intrinsics.areEqual(this.themeName, "Classic")) {
                        container.setBackgroundColor(this.backgroundColor);
                        iconView.setColorFilter(this.tintColor, this.blendMode);
                        titleView.setTextColor(this.titleColor);
                        subtitleView.setTextColor(this.subtitleColor);
                     }

                     iconView.setImageResource(item.iconRes);
                     titleView.setText(item.title);
                     subtitleView.setText(item.subtitle);
                     // The badge is shown or hidden by the row's boolean flag.
                     ViewHelpersKt.setVisible(badgeView, item.visible);
                     return;
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns missingId into a readable
      // resource name.
      ViewBindingErrors.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
   }

   @Override
   public final ItemHolderRef onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because the RecyclerView adds the view itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131624226, parent, false);
      return new ItemHolderRef(view);
   }

   /**
    * Both lists are built on every call whatever the theme. The Gold list has 10 rows and the
    * Classic list 11. Each subtitle comes from StringFormatter with a subtitle resource and the
    * row's title. The lists differ in some subtitle resources and badge flags: the ninth row's
    * flag is true only in Gold, and Classic has an extra tenth row before the last shared one.
    */
   public final void setTheme(String theme) {
      this.themeName = theme;
      String goldTitle0 = this.context.getString(2132083932);
      ThemeItem goldItem0 = new ThemeItem(2131231085, goldTitle0,
         StringFormatter.getStringResourceNonNull(this.context, 2132084259, goldTitle0), false);
      String goldTitle1 = this.context.getString(2132083734);
      ThemeItem goldItem1 = new ThemeItem(2131231085, goldTitle1,
         StringFormatter.getStringResourceNonNull(this.context, 2132084362, goldTitle1), false);
      String goldTitle2 = this.context.getString(2132084423);
      ThemeItem goldItem2 = new ThemeItem(2131231085, goldTitle2,
         StringFormatter.getStringResourceNonNull(this.context, 2132084427, goldTitle2), true);
      String goldTitle3 = this.context.getString(2132084416);
      ThemeItem goldItem3 = new ThemeItem(2131231085, goldTitle3,
         StringFormatter.getStringResourceNonNull(this.context, 2132084419, goldTitle3), true);
      String goldTitle4 = this.context.getString(2132082904);
      ThemeItem goldItem4 = new ThemeItem(2131231090, goldTitle4,
         StringFormatter.getStringResourceNonNull(this.context, 2132082905, goldTitle4), false);
      String goldTitle5 = this.context.getString(2132084294);
      ThemeItem goldItem5 = new ThemeItem(2131231085, goldTitle5,
         StringFormatter.getStringResourceNonNull(this.context, 2132084295, goldTitle5), false);
      String goldTitle6 = this.context.getString(2132082871);
      ThemeItem goldItem6 = new ThemeItem(2131231088, goldTitle6,
         StringFormatter.getStringResourceNonNull(this.context, 2132082872, goldTitle6), false);
      String goldTitle7 = this.context.getString(2132082868);
      ThemeItem goldItem7 = new ThemeItem(2131231088, goldTitle7,
         StringFormatter.getStringResourceNonNull(this.context, 2132082870, goldTitle7), false);
      String goldTitle8 = this.context.getString(2132083900);
      ThemeItem goldItem8 = new ThemeItem(2131231089, goldTitle8,
         StringFormatter.getStringResourceNonNull(this.context, 2132083902, goldTitle8), true);
      String goldTitle9 = this.context.getString(2132083699);
      ThemeItem goldItem9 = new ThemeItem(2131231088, goldTitle9,
         StringFormatter.getStringResourceNonNull(this.context, 2132083700, goldTitle9), true);
      final List goldItems = SharedUtils.listOf(
         new ThemeItem[]{
            goldItem0, goldItem1, goldItem2, goldItem3, goldItem4,
            goldItem5, goldItem6, goldItem7, goldItem8, goldItem9
         }
      );
      String classicTitle0 = this.context.getString(2132083932);
      ThemeItem classicItem0 = new ThemeItem(2131231085, classicTitle0,
         StringFormatter.getStringResourceNonNull(this.context, 2132084238, classicTitle0), false);
      String classicTitle1 = this.context.getString(2132083734);
      ThemeItem classicItem1 = new ThemeItem(2131231085, classicTitle1,
         StringFormatter.getStringResourceNonNull(this.context, 2132084362, classicTitle1), false);
      String classicTitle2 = this.context.getString(2132084423);
      ThemeItem classicItem2 = new ThemeItem(2131231085, classicTitle2,
         StringFormatter.getStringResourceNonNull(this.context, 2132084424, classicTitle2), true);
      String classicTitle3 = this.context.getString(2132084416);
      ThemeItem classicItem3 = new ThemeItem(2131231085, classicTitle3,
         StringFormatter.getStringResourceNonNull(this.context, 2132084417, classicTitle3), true);
      String classicTitle4 = this.context.getString(2132082904);
      ThemeItem classicItem4 = new ThemeItem(2131231090, classicTitle4,
         StringFormatter.getStringResourceNonNull(this.context, 2132082905, classicTitle4), false);
      String classicTitle5 = this.context.getString(2132084294);
      ThemeItem classicItem5 = new ThemeItem(2131231085, classicTitle5,
         StringFormatter.getStringResourceNonNull(this.context, 2132084295, classicTitle5), false);
      String classicTitle6 = this.context.getString(2132082871);
      ThemeItem classicItem6 = new ThemeItem(2131231088, classicTitle6,
         StringFormatter.getStringResourceNonNull(this.context, 2132082872, classicTitle6), false);
      String classicTitle7 = this.context.getString(2132082868);
      ThemeItem classicItem7 = new ThemeItem(2131231088, classicTitle7,
         StringFormatter.getStringResourceNonNull(this.context, 2132082869, classicTitle7), false);
      String classicTitle8 = this.context.getString(2132083900);
      ThemeItem classicItem8 = new ThemeItem(2131231089, classicTitle8,
         StringFormatter.getStringResourceNonNull(this.context, 2132083901, classicTitle8), false);
      String classicTitle9 = this.context.getString(2132083301);
      ThemeItem classicItem9 = new ThemeItem(2131231085, classicTitle9,
         StringFormatter.getStringResourceNonNull(this.context, 2132083663, classicTitle9), false);
      String classicTitle10 = this.context.getString(2132083699);
      ThemeItem classicItem10 = new ThemeItem(2131231088, classicTitle10,
         StringFormatter.getStringResourceNonNull(this.context, 2132083700, classicTitle10), true);
      final List classicItems = SharedUtils.listOf(
         new ThemeItem[]{
            classicItem0, classicItem1, classicItem2, classicItem3, classicItem4, classicItem5,
            classicItem6, classicItem7, classicItem8, classicItem9, classicItem10
         }
      );
      // Any name other than "Classic", null included, selects the Gold list.
      List selected = Intrinsics.areEqual(this.themeName, "Classic") ? classicItems : goldItems;
      // Copies the chosen list into a fresh ArrayList to match the declared type of items.
      this.items = new ArrayList(selected);
      // Requests a full refresh, because the row count and every row may change with the theme.
      this.notifyDataSetChanged();
   }
}
