/*
 * Forwards a visibility change from an action provider to the presenter's menu item by marking
 * that item's chip group state stale and notifying it with true; nothing happens while no
 * presenter holder is assigned.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
   public final ActionProvider actionProvider;
   public SerializerHolder presenter;

   public ActionProviderVisibilityListener(TextInclusionStrategyAdapter adapter, ActionProvider actionProvider) {
      this.actionProvider = actionProvider;
   }

   @Override
   public void onActionProviderVisibilityChanged(boolean isVisible) {
      SerializerHolder holder = this.presenter;
      if (holder != null) {
         // The holder's item must be a MenuItemData, and the visibility flag is never read.
         ChipGroupState state = ((MenuItemData)holder.item).chipGroupState;
         state.stale = true;
         state.onChanged(true);
      }
   }
}
