/*
 * Reacts to values the cart screen observes, with one reaction per kind code fixed at
 * construction, and always works through the same CartFragment. invoke casts its argument to the
 * type the kind expects, then updates the view model, opens a dialog or destination, shows a
 * toast, clicks a view in the binding, or posts a CartFragmentTask or a similar runnable 200 ms
 * later on the calling thread's Looper. Posting needs a Looper on that thread, since
 * requireNonNull throws otherwise. Most branches return Unit.INSTANCE, and the caller gets no
 * other result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.IntegrityCheckoutError;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable;
import ph.ixrabex.shakeysapp.domain.model.product.productavailability.ProductExclusion;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.DeliveryTimeRunnable;

public final class CartFragmentActionHandler implements FragmentAction {

	/**
	 * Values 0 to 28 have their own branches; anything else, negatives included, falls to the
	 * default branch.
	 */
	public final int kind;
	public final CartFragment fragment;

	public CartFragmentActionHandler(CartFragment fragment, int kind) {
        this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object t) {
		Unit unit = Unit.INSTANCE;
        ResultState state;
        CartFragment fragment = this.fragment;
		// each kind handles one event observed by the cart screen
		switch (this.kind) {
			case 0: {
				Cart cart = (Cart) t;
				if (cart != null) {
					// A null cart is ignored; kinds 0 and 22 differ only in the navigation-result
					// key they pass null for before the cart goes to updateCart.
					FragmentNavUtils.setNavigationResult(fragment, "success_update_cart", null);
					fragment.getViewModel().updateCart(cart);
				}
				return unit;
			}
			case 1:
				// areEqual copes with null, so only TRUE posts the task, and null or FALSE do
				// nothing.
				if (Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
					new Handler(Objects.requireNonNull(Looper.myLooper()))
							.postDelayed(new CartFragmentTask(fragment, 0), 200L);
				}
				return unit;
			case 2:
				// Any non-null Boolean, FALSE included, leads to the reload.
				if ((Boolean) t != null) {
					FragmentNavUtils.setNavigationResult(fragment, "refresh_cart", null);
					// The view model's getCart is called instead of passing a cart in, unlike
					// kinds 0 and 22, which hand the received Cart to updateCart.
					fragment.getViewModel().getCart();
				}
				return unit;
			case 3:
				if (Intrinsics.areEqual((Boolean) t, Boolean.TRUE)) {
					// Same 200 ms delay as the other posted work; the second constructor argument
					// is the task code given to CartFragmentTask.
					new Handler(Objects.requireNonNull(Looper.myLooper()))
							.postDelayed(new CartFragmentTask(fragment, 8), 200L);
				}
				return unit;
			case 4: {
				Boolean bool = (Boolean) t;
                if (bool) {
                    new Handler(Objects.requireNonNull(Looper.myLooper()))
                            .postDelayed(new CartFragmentTask(fragment, 7), 200L);
                }

                return unit;
            }
            case 5: {
                PayMayaLinkCard linkCard = (PayMayaLinkCard) t;
                if (linkCard != null) {
                    FragmentNavUtils.setNavigationResult(fragment, "paymaya_link_card", null);
                    // The received card is pushed into linkedCard directly, with no reload of the
                    // cart.
                    fragment.getViewModel().linkedCard.setValue(linkCard);
                }

                return unit;
            }
            case 6: {
                CartItem cartItem = (CartItem) t;
                if (cartItem != null) {
                    FragmentNavUtils.setNavigationResult(fragment, "success_update_cart_item", null);
                    // Only the item's presence matters here; the item itself is not passed on, and
                    // the view model's getCart is called instead.
                    fragment.getViewModel().getCart();
                }

                return unit;
            }
            case 7: {
                Boolean bool = (Boolean) t;
                if (bool != null) {
                    FragmentNavUtils.setNavigationResult(fragment, "change_delivery_address", null);
                    FragmentCartBinding fragmentCartBinding = fragment.binding;
                    // Needs a live view binding. If binding is null, Intrinsics.throwUninitializedPropertyAccessException("binding") runs and
                    // then a NullPointerException is thrown.
                    if (fragmentCartBinding != null) {
                        ((TextView) ((CartDeliveryDetailsBinding) fragmentCartBinding.layoutDelivery).changeAddressView).performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                return unit;
            }
            case 8: {
				SendRecipient sendRecipient = (SendRecipient) t;
				if (sendRecipient != null) {
                    // The recipient is captured now and handed to CartRecipientTask with code 1
                    // when the task runs 200 ms later.
                    new Handler(Objects.requireNonNull(Looper.myLooper()))
                            .postDelayed(new CartRecipientTask(fragment, sendRecipient, 1), 200L);
                }

				return unit;
			}
            case 9: {
                StoreAvailableTime storeAvailableTime = (StoreAvailableTime) t;
                // There is no null check in this branch: the StoreAvailableTime, null or not, goes
                // to DeliveryTimeRunnable.
                new Handler(Objects.requireNonNull(Looper.myLooper()))
                        .postDelayed(new DeliveryTimeRunnable(storeAvailableTime, fragment), 200L);
                return unit;
            }
            case 10: {
                Boolean bool = (Boolean) t;

                if (bool) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new CartFragmentTask(fragment, 6), 200L);
                }
                return unit;
            }
            case 11: {
                Boolean shouldRedirectToHome = (Boolean) t;
                if (shouldRedirectToHome) {
                    new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new CartFragmentTask(fragment, 1), 200L);
                }
                return unit;
            }
            case 12: {
                Boolean bool = (Boolean) t;
                if (bool) {
                    new Handler(Objects.requireNonNull(Looper.myLooper()))
                            .postDelayed(new CartFragmentTask(fragment, 9), 200L);
                }
                return unit;
            }
            case 13: {
                Boolean bool = (Boolean) t;
                if (bool) {
                    // FALSE is stored under the pna primary-action key before the back stack is
                    // popped, the same key that kind 25's dialog uses.
                    FragmentNavUtils.setNavigationResult(fragment, "error_primary_action_pna", Boolean.FALSE);
                    NavController navController = FragmentNavUtils.findNavController(fragment);
                    // An NavHostController controller is popped through the New Relic NavigationController
                    // wrapper; any other controller calls g() directly.
                    if (navController instanceof NavHostController) {
                        NavigationController.popBackStack((NavHostController) navController);
                    } else {
                        navController.popBackStack();
                    }
                }
                return unit;
            }
            case 14: {
                String navComplete = (String) t;

                // Only the exact string "to_link_cards" navigates; any other value, null included,
                // does nothing.
                if (Intrinsics.areEqual(navComplete, "to_link_cards")) {
                    ActionFromMyAccountFragmentToLinkCardsFragment direction = new ActionFromMyAccountFragmentToLinkCardsFragment();
                    fragment.navigate(fragment, direction);
                }
                return unit;
            }
            case 15: {
                CartItem b1t1bundleMenu = (CartItem) t;
                // The item is tested only for null; the dialog text comes from fixed resources,
                // and the two b1t1 strings are passed as the dialog's action keys.
                if (b1t1bundleMenu != null) {
                    String title = fragment.getString(2132083218);
                    String message = fragment.getString(2132083217);
                    String primaryActionText = fragment.getString(2132083185);
                    ErrorDialogArgs args = new ErrorDialogArgs(title, message, primaryActionText, null, "error_primary_action_b1t1", "error_secondary_action_b1t1");
                    fragment.navigate(fragment, args);
                }
                return unit;
            }
            case 16: {
                // The observed value is ignored, so every call opens the same single-action
                // dialog; kind 17 works the same way with its own texts and key.
                String title = fragment.getString(2132083295);
                String message = fragment.getString(2132083293);
                String primaryActionText = fragment.getString(2132083294);
                ErrorDialogAction args = new ErrorDialogAction(title, message, primaryActionText, "error_primary_action_welcome_pizza");
                fragment.navigate(fragment, args);
                return unit;
            }
            case 17: {
                String title = fragment.getString(2132083229);
                String message = fragment.getString(2132083227);
                String primaryActionText = fragment.getString(2132083228);
                ErrorDialogAction args = new ErrorDialogAction(title, message, primaryActionText, "error_primary_action_no_active_supercard");
                fragment.navigate(fragment, args);
                return unit;
            }
            case 18: {
                ResultState billingResultStateStringRes = (ResultState) t;
                // A loading state shows the dialog, every other state dismisses it, and only an
                // ErrorState can go on to show a toast.
                if (Intrinsics.areEqual(billingResultStateStringRes, LoadingState.INSTANCE)) {
                    fragment.getLoadingDialog().show();
                } else if (Intrinsics.areEqual(billingResultStateStringRes, EmptyState3.INSTANCE)) {
                    fragment.getLoadingDialog().dismiss();
                } else if (Intrinsics.areEqual(billingResultStateStringRes, CloseEvent.INSTANCE)) {
                    fragment.getLoadingDialog().dismiss();
                } else {
                    fragment.getLoadingDialog().dismiss();
                    if (billingResultStateStringRes instanceof ErrorState) {
                        Throwable error = ((ErrorState) billingResultStateStringRes).error;
                        String errorMessage = "";
                        // Known error messages map to fixed string resources, and any other
                        // message is shown as is; for example, "failed" uses its own resource,
                        // while a message such as "timeout" would be shown verbatim.
                        if (Intrinsics.areEqual(error.getMessage(), "no_payment_method")) {
                            errorMessage = fragment.getString(2132083270);
                        } else if (Intrinsics.areEqual(error.getMessage(), "no_selected_saved_card")) {
                            errorMessage = fragment.getString(2132083271);
                        } else if (Intrinsics.areEqual(error.getMessage(), "failed")) {
                            errorMessage = fragment.getString(2132083275);
                        } else if (Intrinsics.areEqual(error.getMessage(), "invalid cod amount")) {
                            errorMessage = fragment.getString(2132083240);
                        } else if (Intrinsics.areEqual(error.getMessage(), "online_payment_method_and_sas")) {
                            errorMessage = fragment.getString(2132083272);
                        } else {
                            errorMessage = error.getMessage();
                        }
                        // A null or empty message, such as an exception built without one, shows
                        // no toast.
                        if (errorMessage != null && errorMessage.length() != 0) {
                            Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                return unit;
            }
            case 19: {
                IntegrityCheckoutError error = (IntegrityCheckoutError) t;

                String message;
                // Each of the four handled constants picks a message resource, and the shared
                // title and button text follow.
                switch (error) {
                    case GENERIC:
                        message = fragment.getString(2132083234);
                        break;
                    case TAMPERED_APP:
                        message = fragment.getString(2132083235);
                        break;
                    case UNLICENSED:
                        message = fragment.getString(2132083237);
                        break;
                    case DEVICE_INTEGRITY:
                        message = fragment.getString(2132083233);
                        break;
                    default:
                        // Any other constant calls Logger2.a() and returns null instead of Unit,
                        // with no dialog shown.
                        Logger2.a();
                        return null;
                }

                String title = fragment.getString(2132083236);
                String primary = fragment.getString(2132083668);
                MessageDialogArgs modal = new MessageDialogArgs(title, message, primary, null);
                fragment.navigate(fragment, modal);
                return unit;
            }
            case 20: {
                SendRecipient sendRecipient = (SendRecipient) t;
                // The destination receives the observed recipient together with the fragment's
                // current cart.
                ActionCartToLocationNotAvailable actionOrFcsToLocationNotAvailableFragment = new ActionCartToLocationNotAvailable(sendRecipient, fragment.getCart());
                fragment.navigate(fragment, actionOrFcsToLocationNotAvailableFragment);
                return unit;
            }
            case 21: {
                String message = (String) t;
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return unit;
            }
            case 22: {
                Cart cart = (Cart) t;
                if (cart != null) {
                    FragmentNavUtils.setNavigationResult(fragment, "success_update_delivery_date", null);
                    fragment.getViewModel().updateCart(cart);
                }

                return unit;
            }
            case 23: {
                Cart cart = (Cart) t;
                String title;
                // The cart's order mode string picks between two title resources; the other texts
                // are fixed, and a null cart would throw here.
                if (Intrinsics.areEqual(cart.getOrderMode(), "send_shakeys")) {
                    title = fragment.getString(2132083277);
                } else {
                    title = fragment.getString(2132083267);
                }
                String message = fragment.getString(2132083268);
                String secondary = fragment.getString(2132083367);
                MessageDialogArgs modal = new MessageDialogArgs(message, title, secondary, null);
                fragment.navigate(fragment, modal);
                return unit;
            }
            case 24: {
                NumberFormat numberFormat = NumberFormat.getInstance();
                numberFormat.setMaximumFractionDigits(2);
                numberFormat.setMinimumFractionDigits(2);
                // Example: 30000 with exactly two fraction digits formats as "30,000.00" under a
                // US-style locale; grouping and separators follow the default locale.
                String message = fragment.getString(2132083264, numberFormat.format(Integer.valueOf(30000)));
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                return unit;
            }
            case 25: {
                List<ProductExclusion> exclusions = (List<ProductExclusion>) t;

                String exclusionText;
                Iterator<ProductExclusion> iterator = exclusions.iterator();
                Object next;
                while (true) {
                    // Looks for the first exclusion whose recipient name is non-null and
                    // non-empty; next stays null when none qualifies, an empty list included.
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    ProductExclusion it = (ProductExclusion) next;
                    String recipientName = it.getRecipientName();
                    if (recipientName != null && !recipientName.isEmpty()) {
                        break;
                    }
                }
                ProductExclusion productExclusion = (ProductExclusion) next;
                if (productExclusion != null) {
                    // group the unavailable products by recipient
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // The LinkedHashMap keeps recipients in first-seen order, and exclusions
                    // without a name still form their own group under that key; for example, [a
                    // for R1, b for R2, c for R1] becomes "R1: a,c, R2: b", with each item's text
                    // given by ExclusionNameInvoker(6).
                    for (Object obj : exclusions) {
                        ProductExclusion it2 = (ProductExclusion) obj;
                        String recipientName2 = it2.getRecipientName();
                        Object obj2 = linkedHashMap.get(recipientName2);
                        List list = (List) obj2;
                        if (obj2 == null) {
                            ArrayList arrayList = new ArrayList();
                            linkedHashMap.put(recipientName2, arrayList);
                            list = arrayList;
                        }
                        list.add(it2);
                    }

                    ArrayList mapEntries = new ArrayList(linkedHashMap.size());
                    for (Object obj3 : linkedHashMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) obj3;
                        String recipientName3 = (String) entry.getKey();
                        String joined = kotlin.collections.CollectionsKt.joinToString((Iterable) entry.getValue(), ",", "", "", -1, "...", new ExclusionNameInvoker(6));
                        mapEntries.add(recipientName3 + ": " + joined);
                    }
                    // A limit of -1 means joinToString never truncates, so the "..." marker does
                    // not appear.
                    exclusionText = kotlin.collections.CollectionsKt.joinToString(mapEntries, ", ", "", "", -1, "...", null);
                } else {
                    // When no exclusion has a recipient name, the list is joined flat, with
                    // ExclusionNameInvoker(7) giving each entry's text.
                    exclusionText = kotlin.collections.CollectionsKt.joinToString(exclusions, ",", "", "", -1, "...", new ExclusionNameInvoker(7));
                }

                String title = fragment.getString(2132083260);
                // The list size picks the plural form, and the built text fills the format
                // argument.
                String message = fragment.getResources().getQuantityString(2131951616, exclusions.size(), exclusionText);
                String primaryActionText = fragment.getString(2132083367);
                String secondaryActionText = fragment.getString(2132083917);
                // Both action keys carry the pna suffix; kind 13 writes FALSE to the primary one
                // when it pops the back stack.
                ErrorDialogArgs args = new ErrorDialogArgs(title, message, primaryActionText, secondaryActionText, "error_primary_action_pna", "error_secondary_action_pna");
                fragment.navigate(fragment, args);

                return unit;
            }
            case 26: {
                state = (ResultState) t;
                // Idle is skipped; the success state and the unlinked payment state both carry a
                // User, which is stored in currentUser and then bound to the view, and any other
                // state is ignored.
                if (!Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                    if (state instanceof SuccessState) {
                        fragment.getViewModel().currentUser.setValue((User) ((SuccessState) state).data);
                        fragment.bindUserInfo((User) ((SuccessState) state).data);
                    } else if (state instanceof PaymentStateUserUnlinked) {
                        fragment.getViewModel().currentUser.setValue((User) ((PaymentStateUserUnlinked) state).data);
                        fragment.bindUserInfo((User) ((PaymentStateUserUnlinked) state).data);
                    }
                }
                return unit;
            }
            case 27: {
                StoreServiceable isDeliverable = (StoreServiceable) t;
                StoreNotServiceableArgs storeNotServiceable = new StoreNotServiceableArgs(isDeliverable);
                fragment.navigate(fragment, storeNotServiceable);
                return unit;
            }
            case 28: {
                // Navigates by a fixed action id and passes no arguments.
                androidx.navigation.ActionOnlyNavDirections activityNoAccess = new androidx.navigation.ActionOnlyNavDirections(ph.ixrabex.shakeysapp.R.id.actionCartToActivityNoAccessFragment);
                fragment.navigate(fragment, activityNoAccess);
                return unit;
            }
            default: {
                FragmentCartBinding fragmentCartBinding = fragment.binding;
                // Like kind 7, this branch needs a live binding, but it clicks actionView rather
                // than changeAddressView.
                if (fragmentCartBinding != null) {
                    ((TextView) ((CartDeliveryDetailsBinding) fragmentCartBinding.layoutDelivery).actionView).performClick();
                    return unit;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
