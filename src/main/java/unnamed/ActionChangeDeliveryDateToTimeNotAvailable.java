/*
 * Navigation action to the time-not-available screen that carries one StoreServiceable under the
 * key store_serviceable. getArguments decides how to store it from the declared class: parcelable
 * first, then serializable, and otherwise it throws. Equality, hash and text form all depend on
 * that one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreServiceable;

/**
 * Change Delivery Date
 */
public final class ActionChangeDeliveryDateToTimeNotAvailable implements NavDirections {
	public final StoreServiceable storeServiceable;

	public ActionChangeDeliveryDateToTimeNotAvailable(StoreServiceable storeServiceable) {
		this.storeServiceable = storeServiceable;
	}

	/**
	 * Action Id
	 * @return int
	 */
	@Override
	public int getActionId() {
		return R.id.action_changeDeliveryDateDialogFragment_to_timeNotAvailableFragment;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// The test looks at StoreServiceable.class, not the runtime object, so every call takes
		// the same branch.
		if (Parcelable.class.isAssignableFrom(StoreServiceable.class)) {
			StoreServiceable storeServiceable = this.storeServiceable;
			bundle.putParcelable("store_serviceable", (Parcelable) storeServiceable);
		} else if (Serializable.class.isAssignableFrom(StoreServiceable.class)) {
			StoreServiceable storeServiceable2 = this.storeServiceable;
			bundle.putSerializable("store_serviceable", (Serializable) (Object) storeServiceable2);
		} else {
			// When neither interface is present, the failure surfaces when the arguments are read,
			// not when the action is built.
			throw new UnsupportedOperationException("" + StoreServiceable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		return bundle;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ActionChangeDeliveryDateToTimeNotAvailable)) {
			return false;
		}
		ActionChangeDeliveryDateToTimeNotAvailable actionChangeDeliveryDateToTimeNotAvailable = (ActionChangeDeliveryDateToTimeNotAvailable) other;
		// Intrinsics.areEqual treats two null fields as equal and calls equals otherwise.
		if (Intrinsics.areEqual(this.storeServiceable, actionChangeDeliveryDateToTimeNotAvailable.storeServiceable)) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		return this.storeServiceable.hashCode();
	}

	public String toString() {
		return "ActionChangeDeliveryDateDialogFragmentToTimeNotAvailableFragment(storeServiceable=" + this.storeServiceable + ")";
	}
}
