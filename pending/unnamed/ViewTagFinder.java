/*
 * Walks a view tree depth-first, entering only views registered in viewMap. For each such view
 * that carries a non-empty tagged list, it calls ViewAnimation.reset.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

import ph.ixrabex.shakeysapp.R;

public final class ViewTagFinder {
   public static final ArrayList pendingViews = new ArrayList<>();
   public WeakHashMap viewMap;
   public SparseArray keyedTags;
   public WeakReference holderRef;

   public final View findTaggedView(View view) {
      WeakHashMap map = this.viewMap;
      // A null map or an unregistered view ends the walk here, so its children are not visited.
      if (map != null && map.containsKey(view)) {
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            // children are searched from the last to the first
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
               // The loop stops at the first child that yields a non-null view.
               View found = this.findTaggedView(group.getChildAt(i));
               if (found != null) {
                  return found;
               }
            }
         }

         ArrayList tagged = (ArrayList)view.getTag(R.id.hilt_ViewTreeViewModelStoreOwner);
         if (tagged != null) {
            int last = tagged.size() - 1;
            // Only the last entry of the tag list is touched, and an empty list is skipped.
            if (last >= 0) {
               tagged.get(last).getClass();
               ViewAnimation.reset();
            }
         }
      }

      return null;
   }
}
