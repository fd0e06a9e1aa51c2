/*
 * Runs one of several fixed UI actions on a target object, picked by an integer code given at
 * construction. The actions dismiss or close screens, pop navigation back stacks, invoke a stored
 * callback or finish a task. Both fields are set once, so an instance performs the same action
 * each time run() is called. The target's runtime type must match the class its case casts to, or
 * run() throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.clevertap.android.sdk.InAppNotificationActivity;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.AutocompleteImplFragment;
import com.google.android.libraries.places.widget.internal.autocomplete.ui.BaseAutocompleteImplFragment;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementFragment;
import ph.ixrabex.shakeysapp.presentation.cart.CartFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.pickup.StorePickUpFragment;
import ph.ixrabex.shakeysapp.presentation.cart.ordermode.ChangeOrderModeFragment;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment;
import ph.ixrabex.shakeysapp.presentation.cart.promosanddiscount.DiscountFragment;
import ph.ixrabex.shakeysapp.presentation.myorders.PastOrderFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment;
import ph.ixrabex.shakeysapp.presentation.tracker.TrackerFragment;

public final class ActionDispatcher extends ActionBase {
	public final int actionType;
	public final Object target;

	/**
	 * Passes true to ActionBase; the other constructor passes false and takes its two arguments in
	 * the opposite order.
	 */
	public ActionDispatcher( Object object, int i ) {
		super( true );
		actionType = i;
		target = object;
	}

	public ActionDispatcher( int i, Object object, boolean unusedFlag ) {
		super( false );
		actionType = i;
		target = object;

	}

	private void handleError( ActionEvent actionEvent ) {
	}

	private void handleEvent( ActionEvent actionEvent ) {
	}

	private void clearState() {
	}

	@Override
	public void onStart() {
		int i = actionType;
	}

	@Override
	public final void run() {
		int i = actionType;
		Object object = target;
		switch ( i ) {
			case 0:
				( (AgreementFragment)object ).dismiss();
				break;
			case 1:
				( (ActionCallbackHolder)object ).callback.invoke();
				break;
			case 2:
				CartFragment cartFragment = (CartFragment)object;
				NavController cartNavController = FragmentNavUtils.getNavController( cartFragment );
				// A NavHostController is popped through the static
				// NavigationController.popBackStack, and any other NavController pops itself; case
				// 8 repeats this split.
				if ( !( cartNavController instanceof NavHostController ) ) {
					cartNavController.popBackStack();
				} else {
					NavigationController.popBackStack( (NavHostController)cartNavController );
				}
				break;
			case 3:
				( (ChangeOrderModeFragment)object ).returnWithResult();
				break;
			case 4:
				( (DiscountFragment)object ).navigateBack( false );
				break;
			case 5:
				androidx.fragment.app.v manager = (androidx.fragment.app.v)object;
				// x(true) runs before h.b is read, so the branch sees the state left by that call.
				manager.x( true );
				if ( manager.h.b ) {
					manager.O();
				} else {
					manager.g_2.b().a();
				}
				break;
			case 6:
				InAppNotificationActivity inAppNotificationActivity = (InAppNotificationActivity)object;
				inAppNotificationActivity.finish();
				inAppNotificationActivity.p( null, true );
				break;
			case 7:
				LazyTask lazyTask = (LazyTask)object;
				// Only an active task is finished and followed by setEnabled(false) on this
				// dispatcher; an inactive task leaves both unchanged.
				if ( lazyTask.active ) {
					lazyTask.finish();
					setEnabled(false);
				}
				break;
			case 8:
				LinkCardsFragment linkCardsFragment = (LinkCardsFragment)object;
				// Comparing with areEqual against Boolean.TRUE treats a null linkStatus the same
				// as false, so only an explicit true skips the destination check.
				if(!Intrinsics.areEqual(linkCardsFragment.getViewModel().linkStatus.getValue(), Boolean.TRUE)) {
					ik3 backStackEntry = FragmentNavUtils.getNavController(linkCardsFragment).getCurrentEntry();
					// Navigates forward with p5 when there is no current entry, when its N is
					// null, or when N.info.id differs from the fixed id, and then stops. The pop
					// below runs only when linkStatus is true or the current entry already has
					// that id.
					if (backStackEntry == null || (backStackEntry.N) == null || (backStackEntry.N.info.id) != 2131428205) {
						linkCardsFragment.navigate(linkCardsFragment, new p5(2131427505));
						break;
					}
				}
				NavController navController2 = FragmentNavUtils.getNavController(linkCardsFragment);
				if (!(navController2 instanceof NavHostController)) {
					navController2.popBackStack();
				} else {
					NavigationController.popBackStack((NavHostController) navController2);
				}
				break;
			case 9:
				((NavController)object).popBackStack();
				break;
			case 11:
				( (ActionTarget)object ).perform();
				break;
			case 13:
				( (SavedLocationDeliveryFragment)object ).finishAfterCartUpdate();
				break;
			case 16:
				( (AutocompleteImplFragment)object ).Q.n();
				break;
			default:
				( (BaseAutocompleteImplFragment)object ).Q.n();
				break;
		}
	}

	@Override
	public void onPause( ActionEvent actionEvent ) {
		int i = actionType;
	}

	@Override
	public void onStop( ActionEvent actionEvent ) {
		int i = actionType;
	}
}
