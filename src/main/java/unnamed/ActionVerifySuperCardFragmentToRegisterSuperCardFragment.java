/*
 * Navigation directions that carry the card number, security code and home-origin flag in a Bundle
 * under fixed keys. They have value equality, so two directions with the same arguments compare
 * equal and hash equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionVerifySuperCardFragmentToRegisterSuperCardFragment implements NavDirections{
	public final String superCardNumber;
	public final String superCardSecurityCode;
	public final boolean isFromHomeSuperCard;

	public ActionVerifySuperCardFragmentToRegisterSuperCardFragment(String superCardNumber, String superCardSecurityCode, boolean isFromHomeSuperCard){
		this.superCardNumber=superCardNumber;
		this.superCardSecurityCode=superCardSecurityCode;
		this.isFromHomeSuperCard=isFromHomeSuperCard;
	}

	@Override
	public final Bundle getArguments(){
		Bundle bundle=new Bundle();
		bundle.putBoolean("is_from_home_super_card", this.isFromHomeSuperCard);
		bundle.putString("super_card_number", this.superCardNumber);
		bundle.putString("super_card_security_code", this.superCardSecurityCode);
		// The back_to_previous_screen key is always written, and its value is null.
		bundle.putString("back_to_previous_screen", null);
		return bundle;
	}

	@Override
	public final int getActionId(){
		return 2131427763;
	}

	@Override
	public final boolean equals(Object obj){
		if(this==obj){
			return true;
		}
		if(!(obj instanceof ActionVerifySuperCardFragmentToRegisterSuperCardFragment)){
			return false;
		}
		ActionVerifySuperCardFragmentToRegisterSuperCardFragment other= (ActionVerifySuperCardFragmentToRegisterSuperCardFragment) obj;
		// superCardNumber must be non-null here and in hashCode. The security code may be null on
		// either side.
		return this.superCardNumber.equals(other.superCardNumber)&&Intrinsics.areEqual(this.superCardSecurityCode, other.superCardSecurityCode)&&this.isFromHomeSuperCard==other.isFromHomeSuperCard;
	}

	@Override
	public final int hashCode(){
		int code=this.superCardNumber.hashCode();
		String securityCode=this.superCardSecurityCode;
		int code2=securityCode==null? 0:securityCode.hashCode();
		boolean isFromHome=this.isFromHomeSuperCard;
		// Example: an empty number and a null code give 0 and 0, and true adds 1231, which makes
		// 1231. The closing *31, with nothing added after it, then gives 38161.
		return ((code*31+code2)*31 + Boolean.hashCode(isFromHome)) * 31;
	}

	@Override
	public final String toString(){
		return new StringBuilder("ActionVerifySuperCardFragmentToRegisterSuperCardFragment(superCardNumber=").append(this.superCardNumber).append(", superCardSecurityCode=").append(this.superCardSecurityCode).append(", isFromHomeSuperCard=").append(this.isFromHomeSuperCard).append(", backToPreviousScreen=null)").toString();
	}
}
