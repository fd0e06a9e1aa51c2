/*
 * Runnable that carries out one of six follow-ups on a ProductsFragment, picked by actionId when
 * it runs. Most branches call FragmentNavUtils.sendResult with a result key, then reload, refresh
 * or navigate. The default branch pops the back stack.
 */
package unnamed;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;

public final class ProductsFragmentAction implements Runnable {
  public final int actionId;
  public final ProductsFragment fragment;

  public ProductsFragmentAction(ProductsFragment productsFragment, int i) {
    this.actionId = i;
    this.fragment = productsFragment;
  }

  @Override // java.lang.Runnable
  public final void run() {
    User user;
    ProductsFragment productsFragment = this.fragment;
    switch (this.actionId) {
      case 0:
        productsFragment.reloadProducts();
        FragmentNavUtils.sendResult(productsFragment, "success_cart_created", Boolean.FALSE);
        productsFragment.getMainViewModel().refreshCart(true);
        return;
      case 1:
        FragmentNavUtils.sendResult(productsFragment, "cancel_buy_supercard_classic_result", null);
        // The user is read from either a PaymentStateUserUnlinked or a SuccessState; any other
        // state leaves user null, which takes the else branch below.
        ResultState resultState = (ResultState) productsFragment.getMainViewModel().getUserState().getValue();
        String str = null;
        if (resultState instanceof PaymentStateUserUnlinked) {
          user = (User) ((PaymentStateUserUnlinked) resultState).data;
        } else if (resultState instanceof SuccessState) {
          user = (User) ((SuccessState) resultState).data;
        } else {
          user = null;
        }
        if (user != null) {
          str = user.getBirthDate();
        }
        // A null or empty birth date goes to the destination chosen by id instead of the product
        // detail; "" takes the ActionOnlyNavDirections path.
        if (str != null && str.length() != 0) {
          productsFragment.navigate(productsFragment, new ActionProductsToSuperCardClassicProductDetail());
          return;
        } else {
          productsFragment.navigate(productsFragment, new androidx.navigation.ActionOnlyNavDirections(2131427704));
          return;
        }
      case 2:
        FragmentNavUtils.sendResult(productsFragment, "success_register_super_card", Boolean.FALSE);
        productsFragment.reloadProducts();
        String string = productsFragment.getString(2132084269);
        String string2 = productsFragment.getString(2132083090);
        productsFragment.navigate(productsFragment, new ActionProductsToSuccessDialogAction(string, string2));
        return;
      case 3:
        FragmentNavUtils.sendResult(productsFragment, "update_birth_date_result", null);
        productsFragment.navigate(productsFragment, new ActionProductsToSuperCardClassicProductDetail());
        return;
      case 4:
        FragmentNavUtils.sendResult(productsFragment, "register_supercard", null);
        FragmentNavUtils.findNavController(productsFragment).navigate(2131428716);
        FragmentNavUtils.findNavController(productsFragment).navigate(2131429227);
        return;
      default:
        androidx.navigation.NavController findNavController = FragmentNavUtils.findNavController(productsFragment);
        // A NavHostController is popped through NavigationController.popBackStack; any other
        // controller pops directly, so both kinds leave the screen.
        if (!(findNavController instanceof androidx.navigation.NavHostController)) {
          findNavController.popBackStack();
          return;
        } else {
          NavigationController.popBackStack((androidx.navigation.NavHostController) findNavController);
          return;
        }
    }
  }
}
