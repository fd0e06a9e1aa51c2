/*
 * Lazy factory bound to a ProductsFragment, where index picks the object invoke builds from the
 * fragment's resources or context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import androidx.fragment.app.Fragment;

import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;

public final class ProductsFragmentProvider implements kotlin.jvm.functions.Function0<Object> {
   public final int index;
   public final ProductsFragment fragment;
   public ProductsFragmentProvider(ProductsFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int i = index;
      Fragment hostFragment = fragment;
      switch (i) {
         case 0:
            // Index 0: spacing decoration whose gap is a dimension resource converted to pixels.
            return new SpaceItemDecoration(hostFragment.getResources().getDimensionPixelOffset(2131165386));
         case 1:
            ColorDrawable drawable = new ColorDrawable(hostFragment.requireContext().getColor(2131101374));
            // Alpha 0 makes the drawable start fully transparent.
            drawable.setAlpha(0);
            return drawable;
         // Any index other than 0 or 1 gets a new smooth scroller. requireContext throws if the
         // fragment is not attached.
         default:
            Context context = hostFragment.requireContext();
            ProductsSmoothScroller adapter = new ProductsSmoothScroller(context);
            return adapter;
      }
   }
}
