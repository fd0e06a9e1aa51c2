/*
 * Runs one of several follow-up actions for the promo details fragment, chosen by actionId. Each
 * branch first resets the navigation result stored under its key, then may navigate on or call
 * validateAndAddToCart with the fragment's product options. The fragment's productOptionAdapter
 * must be set before any add-to-cart branch runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment;

public final class PromoDetailsRunnable implements Runnable {
   public final int actionId;
   public final PromoDetailsFragment fragment;

   public PromoDetailsRunnable(PromoDetailsFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      PromoDetailsFragment fragment = this.fragment;
      // Ids 0 to 7 have their own branches; any other value runs the login-success branch.
      switch(this.actionId) {
      case 0:
         FragmentNavUtils.setNavigationResult(fragment, "error_primary_action_supercard", false);
         fragment.navigate(fragment, new PromoDetailsToSuperCardAction());
         break;
      case 1:
         FragmentNavUtils.setNavigationResult(fragment, "error_secondary_action_pna", false);
         break;
      case 2:
         // This key is reset to null rather than false.
         FragmentNavUtils.setNavigationResult(fragment, "update_birth_date_result", (Object)null);
         // isNavigating is set before the cart call, so the view model already sees the flag while
         // it handles the add.
         fragment.getProductDetailViewModel().isNavigating = true;
         ProductDetailViewModel viewModel = fragment.getProductDetailViewModel();
         ProductOptionAdapter adapter = fragment.productOptionAdapter;
         // An unset adapter raises the Kotlin uninitialized-property exception; the following
         // throw null is never reached.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
            throw null;
         }

         viewModel.validateAndAddToCart(adapter.options, false, false);
         break;
      case 3:
         FragmentNavUtils.setNavigationResult(fragment, "error_primary_action_pna", false);
         fragment.navigate(fragment, new ActionIdDirections(2131427630));
         break;
      case 4:
         // This branch resets its key with setCurrentResult, while the other branches use
         // setNavigationResult.
         FragmentNavUtils.setCurrentResult(fragment, "success_register_super_card", false);
         ProductDetailViewModel superCardViewModel = fragment.getProductDetailViewModel();
         // The shared view model's temporary access value may be null, and null is read as false
         // before it is passed with true to setSuperCardState.
         Boolean superCardStatus = (Boolean)fragment.getSharedViewModel().getTempAccess().getValue();
         boolean linked;
         if (superCardStatus != null) {
            linked = superCardStatus;
         } else {
            linked = false;
         }

         superCardViewModel.setSuperCardState(true, linked);
         // The success dialog takes two strings looked up from the fragment's resources.
         fragment.navigate(fragment, new PromoDetailsToSuccessAction(fragment.getString(2132084269), fragment.getString(2132083090)));
         break;
      case 5:
         FragmentNavUtils.setNavigationResult(fragment, "error_primary_incomplete_guest_info", false);
         break;
      case 6:
         FragmentNavUtils.setNavigationResult(fragment, "success_primary_action", false);
         break;
      case 7:
         FragmentNavUtils.setNavigationResult(fragment, "error_primary_action", false);
         ProductDetailViewModel retryViewModel = fragment.getProductDetailViewModel();
         ProductOptionAdapter retryAdapter = fragment.productOptionAdapter;
         if (retryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
            throw null;
         }

         // Unlike branch 2 and the default, this retry passes true for both flags of
         // validateAndAddToCart.
         retryViewModel.validateAndAddToCart(retryAdapter.options, true, true);
         break;
      default:
         FragmentNavUtils.setNavigationResult(fragment, "success_login", false);
         ProductDetailViewModel loginViewModel = fragment.getProductDetailViewModel();
         ProductOptionAdapter loginAdapter = fragment.productOptionAdapter;
         if (loginAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productOptionAdapter");
            throw null;
         }

         loginViewModel.validateAndAddToCart(loginAdapter.options, false, false);
      }

   }
}
