package unnamed;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavDirections;
import android.os.Bundle;

import ph.ixrabex.shakeysapp.R;

/**
 * Show Unlock SuperCard dialog from product screen
 */
public final class ActionProductsToUnlockSuperCardExclusives implements NavDirections {

	public ActionProductsToUnlockSuperCardExclusives() {
	}

	/**
	 * Action id for product for unlock supercard exclusives
	 * @return int
	 */
	@Override
	public int getActionId() {
		return R.id.action_productsFragment_to_unlockSuperCardExclusivesDialogFragment;
	}

	/**
	 * Return Bundle
	 * @return Bundle
	 */
	@Override
	public Bundle getArguments() {
		return BundleKt.bundleOf(new Pair<>("buy_supercard_origin", "product_list"));
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		return other instanceof ActionProductsToUnlockSuperCardExclusives;
	}

	public int hashCode() {
		return 1014323694;
	}

	public String toString() {
		return "ActionProductsFragmentToUnlockSuperCardExclusivesDialogFragment(buySupercardOrigin=product_list)";
	}
}
