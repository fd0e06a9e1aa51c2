/*
 * Icon delegate whose dispose undoes an end-icon long-click setup when variant is 0, and does
 * nothing for any other variant.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class TextInputEndIconCleanup extends IconDelegateBase {
   public final int variant;

   public TextInputEndIconCleanup(EndIconLayout layout, int variant) {
      super(layout);
      this.variant = variant;
   }

   @Override
   public final void dispose() {
      switch(this.variant) {
      case 0:
         EndIconLayout endLayout = this.layout;
         // Clears the stored listener and the button's own long-click listener, then passes null
         // to IconHelper.applyLongClick for the button.
         endLayout.endIconLongClickListener = null;
         CheckableImageButton button = endLayout.endIconView;
         button.setOnLongClickListener(null);
         IconHelper.applyLongClick(button, null);
      default:
      }
   }
}
