/*
 * Navigation action to the reorder dialog carrying an array of recent cart items and a refresh
 * flag, written to the bundle as a parcelable array and a boolean.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.Arrays;

import ph.ixrabex.shakeysapp.domain.model.cart.cartitem.CartItem;

/**
 * Re Order Action
 */
public final class ActionNavHomeToReOrderDialog implements NavDirections {

	public final CartItem[] recentOrders;

	public final boolean refreshPastOrderItems;

	public ActionNavHomeToReOrderDialog(CartItem[] recentOrders, boolean refreshPastOrderItems) {
		this.recentOrders = recentOrders;
		this.refreshPastOrderItems = refreshPastOrderItems;
	}

	@Override
	public int getActionId() {
		return (int) 2131427549;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// The cast succeeds only when CartItem is a Parcelable type; otherwise it throws
		// ClassCastException here.
		bundle.putParcelableArray("recent_orders", (Parcelable[]) this.recentOrders);
		bundle.putBoolean("is_refresh_past_order_items", this.refreshPastOrderItems);
		return bundle;
	}

	/**
	 * Compares the order array by reference and the refresh flag by value.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ActionNavHomeToReOrderDialog) {
				ActionNavHomeToReOrderDialog action = (ActionNavHomeToReOrderDialog) other;

				// Array equals is identity, so two actions built from separate arrays holding the
				// same items are unequal.
				if (this.recentOrders.equals(action.recentOrders)) {
					if (this.refreshPastOrderItems == action.refreshPastOrderItems) {
						return true;
					}
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Equal actions share one array and so hash alike. For example, an empty array hashes to
		// 1, which gives 31 + 1231 = 1262 when the flag is true.
		return (Arrays.hashCode(this.recentOrders) * 31) + Boolean.hashCode(this.refreshPastOrderItems);
	}

	@Override
	public String toString() {
		return "ActionNavHomeToReOrderDialogFragment(recentOrders=" + Arrays.toString(this.recentOrders) + ", isRefreshPastOrderItems=" + this.refreshPastOrderItems + ")";
	}
}
