/*
 * Describes a navigation action to an error dialog that carries a title, a description and a
 * primary action title. getArguments packs these into a Bundle together with three keys that are
 * always null. equals, hashCode and toString cover the three carried values and treat the absent
 * ones as fixed nulls.
 */
package unnamed;

import ph.ixrabex.shakeysapp.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class VerifyErrorNavAction implements NavDirections
{
	public final String errorTitle;
	public final String errorDescription;
	public final String errorPrimaryActionTitle;
	
	public VerifyErrorNavAction(String errorTitle, String errorDescription, String errorPrimaryActionTitle) {
		this.errorTitle = errorTitle;
		this.errorDescription = errorDescription;
		this.errorPrimaryActionTitle = errorPrimaryActionTitle;
	}
	
	@Override
	public final Bundle getArguments()
	{
		Bundle bundle = new Bundle();
		bundle.putString("error_title", this.errorTitle);
		bundle.putString("error_description", this.errorDescription);
		bundle.putString("error_primary_action_title", this.errorPrimaryActionTitle);
		// The secondary title and both action keys are still written, with null values, so the
		// destination finds every key present.
		bundle.putString("error_secondary_action_title", null);
		bundle.putString("error_primary_action_key", null);
		bundle.putString("error_secondary_action_key", null);
		return bundle;
	}
	
	@Override
	public final int getActionId()
	{
		return R.id.actionVerifySuperCardFragmentToErrorSuperCardActiveDialogFragment;
	}
	
	@Override
	public final boolean equals(Object o)
	{
		if (this == o) {
			return true;
		}
		if (o instanceof VerifyErrorNavAction)
		{
			VerifyErrorNavAction y = (VerifyErrorNavAction) o;
			// errorTitle must be non-null because it is dereferenced directly; the other two
			// fields go through null-tolerant areEqual.
			if (this.errorTitle.equals(y.errorTitle) && Intrinsics.areEqual(this.errorDescription, y.errorDescription) && Intrinsics.areEqual(this.errorPrimaryActionTitle, y.errorPrimaryActionTitle)) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode()
	{
		// A null field adds 0; with description and primary title both null the result is
		// title.hashCode() × 31 × 31 × 29791, which is the hash times 31 to the fifth power.
		int i = this.errorTitle.hashCode() * 31;
		String b = this.errorDescription;
		int i1 = (i + (b == null ? 0 : b.hashCode())) * 31;
		String c = this.errorPrimaryActionTitle;
		// the three trailing null arguments each add a factor of 31
		return (i1 + (c != null ? c.hashCode() : 0)) * 29791;
	}
	
	@Override
	public final String toString() {
		// The three absent fields are written as literal null text rather than read from fields.
		return new StringBuilder("ActionVerifySuperCardFragmentToErrorSuperCardActiveDialogFragment(errorTitle=").append(this.errorTitle).append(", errorDescription=").append(this.errorDescription).append(", errorPrimaryActionTitle=").append(this.errorPrimaryActionTitle).append(", errorSecondaryActionTitle=null, errorPrimaryActionKey=null, errorSecondaryActionKey=null)").toString();
	}
}
