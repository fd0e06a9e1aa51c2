/*
 * Serves as an observer callback for ProductDetailFragment, with caseIndex choosing what runs on
 * each emitted value. Indices 0 to 15 each handle one kind of value, and any other index handles a
 * ResultState. Many branches post a follow-up ProductDetailRunnable or ProductDetailTask 200 ms
 * later on the current thread's Looper; others update binding views, write navigation results or
 * navigate. The value is cast to the type the chosen index expects, so a mismatched value throws
 * ClassCastException, and most Boolean branches unbox without a null check.
 */
package unnamed;

import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragment;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailRunnable;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailFragmentPartsKt;

public final class ProductDetailObserver implements kotlin.jvm.functions.Function1<Object, Unit> {
    /**
     * Fixed at construction; it picks the branch in invoke and cannot change afterwards.
     */
    public final int caseIndex;
    public final ProductDetailFragment fragment;

    public ProductDetailObserver(ProductDetailFragment fragmentVar, int i) {
        this.caseIndex = i;
        this.fragment = fragmentVar;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ProductDetailFragment fragmentVar = this.fragment;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unlike the other Boolean branches, this one tolerates null and ignores it along
                // with false.
                if (bool != null) {
                    if (bool.equals(Boolean.TRUE)) {
                        // Looper.myLooper must be non-null, so this has to run on a thread with a
                        // Looper, or requireNonNull throws.
                        new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailRunnable(fragmentVar, 1), 200);
                        break;
                    }
                }
                break;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailTask(fragmentVar, 9), 200);
                    break;
                }
                break;
            case 2:
                Object[] objArr = new Object[1];
                Double d = (Double) obj;
                FragmentProductDetailBinding productDetailBinding = fragmentVar.binding;
                productDetailBinding.getClass();
                Button button = (Button) productDetailBinding.bottomBar.actionButton;
                d.getClass();
                // The price is formatted by PriceFormatter and inserted as the only argument of
                // the string resource shown on the bottom bar action button.
                objArr[0] = PriceFormatter.format(d);
                button.setText(fragmentVar.getString(2132082772, objArr));
                break;
            case 3:
                if (((Boolean) obj).booleanValue()) {
                    FragmentNavUtils.setCurrentResult(fragmentVar, "success_cart_created", Boolean.FALSE);
                    androidx.lifecycle.MutableLiveData resultData = FragmentNavUtils.getResult(fragmentVar, "unlock_super_card_benefits_result");
                    Boolean bool2;
                    // A missing unlock result, or one holding null, counts as false.
                    boolean booleanValue = resultData != null && (bool2 = (Boolean) resultData.getValue()) != null ? bool2.booleanValue() : false;
                    // With unlocked benefits, the super card state is set from the shared view
                    // model's value (false if null), the counterpart product is applied and the
                    // info dialog is shown. Otherwise a super card voucher pops back with a true
                    // cart-created result, and anything else shows the reward dialog.
                    if (booleanValue) {
                        ProductDetailViewModel viewModel = fragmentVar.getViewModel();
                        Boolean bool3 = (Boolean) ProductDetailFragmentPartsKt.getSuperCardState(fragmentVar.getSharedViewModel()).getValue();
                        viewModel.setSuperCardState(true, bool3 != null ? bool3.booleanValue() : false);
                        fragmentVar.getViewModel().applyCounterpartProduct();
                        fragmentVar.getViewModel().isNavigating = false;
                        fragmentVar.showInfoDialog();
                    } else if (fragmentVar.getViewModel().isSuperCardVoucher.getValue() != null) {
                        FragmentNavUtils.setPreviousResult(fragmentVar, "success_cart_created", Boolean.TRUE);
                        androidx.navigation.NavController navHandle = FragmentNavUtils.getNavController(fragmentVar);
                        // A NavHostController is popped through NavigationController.popBackStack
                        // and any other controller directly; the later branches use the same
                        // split.
                        if (!(navHandle instanceof androidx.navigation.NavHostController)) {
                            navHandle.popBackStack();
                        } else {
                            NavigationController.popBackStack((androidx.navigation.NavHostController) navHandle);
                        }
                    } else {
                        fragmentVar.showRewardDialog();
                    }
                }
                return unit;
            case 4:
                Boolean bool4 = (Boolean) obj;
                if (bool4.booleanValue()) {
                    fragmentVar.getSharedViewModel().triggerRefresh(true, false);
                    // The refresh is requested at once; only the follow-up task waits 200 ms.
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailTask(fragmentVar, 7), 200);
                    break;
                }
                break;
            case 5:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailTask(fragmentVar, 8), 200);
                    break;
                }
                break;
            case 6:
                // Any non-null string, empty included, schedules the task; null does nothing.
                if (((String) obj) != null) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailTask(fragmentVar, 3), 200);
                    break;
                }
                break;
            case 7:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailTask(fragmentVar, 1), 200);
                    break;
                }
                break;
            case 8:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailTask(fragmentVar, 5), 200);
                    break;
                }
                break;
            case 9:
                if (((Boolean) obj).booleanValue()) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new ProductDetailTask(fragmentVar, 10), 200);
                    break;
                }
                break;
            case 10:
                String str = (String) obj;
                if (str != null) {
                    // Clears the stored instructions result, then wraps the string in an
                    // EventWrapper for the view model's instruction state.
                    FragmentNavUtils.setCurrentResult(fragmentVar, "success_update_product_instructions", null);
                    fragmentVar.getViewModel().getProductInstructionStateView().setValue(new EventWrapper(str));
                    break;
                }
                break;
            case 11:
                ProductOption productOption = (ProductOption) obj;
                productOption.getClass();
                Integer num = (Integer) fragmentVar.getViewModel().productId.getValue();
                // Without a product id yet, -1 is passed to the option screen.
                int intValue = num != null ? num.intValue() : -1;
                int id = productOption.getId();
                fragmentVar.navigate(fragmentVar, new ProductOptionDirections(intValue, id));
                break;
            case 12:
                // A null count would be displayed as the text null, because String.valueOf
                // converts it.
                Integer num2 = (Integer) obj;
                FragmentProductDetailBinding productDetailBinding2 = fragmentVar.binding;
                productDetailBinding2.getClass();
                ((TextView) productDetailBinding2.bottomBar.countText).setText(String.valueOf(num2));
                break;
            case 13:
                ((Unit) obj).getClass();
                fragmentVar.navigate(fragmentVar, new ActionRegScFromProductDetailToSuperCardRegistration());
                break;
            case 14:
                CartItem cartItem = (CartItem) obj;
                cartItem.getClass();
                // The edited cart item is handed back to the previous screen before this one is
                // popped.
                FragmentNavUtils.setPreviousResult(fragmentVar, "update_product_item_result", cartItem);
                androidx.navigation.NavController navHandle2 = FragmentNavUtils.getNavController(fragmentVar);
                if (!(navHandle2 instanceof androidx.navigation.NavHostController)) {
                    navHandle2.popBackStack();
                } else {
                    NavigationController.popBackStack((androidx.navigation.NavHostController) navHandle2);
                }
                return unit;
            case 15:
                Boolean bool5 = (Boolean) obj;
                FragmentProductDetailBinding productDetailBinding3 = fragmentVar.binding;
                productDetailBinding3.getClass();
                // The overlay is shown while the value is false and hidden while it is true.
                ViewHelpersKt.setVisible(productDetailBinding3.overlayView, !bool5.booleanValue());
                break;
            default:
                ResultState resultState = (ResultState) obj;
                resultState.getClass();
                // LoadingState.INSTANCE dismisses the loading dialog and EmptyState3.INSTANCE
                // shows it. CloseEvent dismisses it and refreshes the cart, then either pops back
                // with a true cart-created result for a super card voucher or shows the reward
                // dialog.
                if (resultState.equals(LoadingState.INSTANCE)) {
                    fragmentVar.getLoadingDialog().dismiss();
                } else if (resultState.equals(EmptyState3.INSTANCE)) {
                    fragmentVar.getLoadingDialog().show();
                } else if (resultState.equals(CloseEvent.INSTANCE)) {
                    fragmentVar.getLoadingDialog().dismiss();
                    fragmentVar.getSharedViewModel().refreshCart(true);
                    if (fragmentVar.getViewModel().isSuperCardVoucher.getValue() != null) {
                        FragmentNavUtils.setPreviousResult(fragmentVar, "success_cart_created", Boolean.TRUE);
                        androidx.navigation.NavController navHandle3 = FragmentNavUtils.getNavController(fragmentVar);
                        if (!(navHandle3 instanceof androidx.navigation.NavHostController)) {
                            navHandle3.popBackStack();
                        } else {
                            NavigationController.popBackStack((androidx.navigation.NavHostController) navHandle3);
                        }
                    } else {
                        fragmentVar.showRewardDialog();
                    }
                } else {
                    // Every other state dismisses the dialog. A short toast appears only for an
                    // EmptyError whose throwable has a non-empty message and for which
                    // getErrorMessage returns text.
                    fragmentVar.getLoadingDialog().dismiss();
                    if (resultState instanceof EmptyError) {
                        Throwable throwable = ((EmptyError) resultState).throwable;
                        String message = throwable.getMessage();
                        if (!(message == null || message.length() == 0)) {
                            String t = fragmentVar.getErrorMessage(throwable);
                            if (t != null) {
                                Toast.makeText(fragmentVar.requireContext(), t, 0).show();
                            }
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
