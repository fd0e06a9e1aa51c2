/*
 * Navigation directions that carry a VoucherDetails and an is_from_cart flag to the voucher
 * details destination. getArguments packs both into a Bundle, and equals and hashCode use the same
 * two fields, so equal actions hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;

public final class VoucherToDetailsAction implements NavDirections {
    public final boolean isFromCart;

    public final VoucherDetails voucherDetails;

    public VoucherToDetailsAction(VoucherDetails voucherDetails, boolean isFromCart) {
        this.voucherDetails = voucherDetails;
        this.isFromCart = isFromCart;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_cart", isFromCart);
        // Parcelable is preferred over Serializable. If VoucherDetails were neither, the
        // UnsupportedOperationException would surface only when the arguments are built, not at
        // construction.
        if (Parcelable.class.isAssignableFrom(VoucherDetails.class)) {
            bundle.putParcelable("voucher_details", voucherDetails);
        } else if (Serializable.class.isAssignableFrom(VoucherDetails.class)) {
            bundle.putSerializable("voucher_details", (Serializable) (Object) voucherDetails);
        } else {
            throw new UnsupportedOperationException(VoucherDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427782;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherToDetailsAction)) {
            return false;
        }
        VoucherToDetailsAction voucherToDetailsAction = (VoucherToDetailsAction) obj;
        // Intrinsics.areEqual is null-safe, so two actions with null voucherDetails and the same
        // flag are equal.
        if (!Intrinsics.areEqual(voucherDetails, voucherToDetailsAction.voucherDetails) || isFromCart != voucherToDetailsAction.isFromCart) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null details hash as 0. For example, null with isFromCart true gives 0 * 31 + 1231 =
        // 1231, since Boolean.hashCode(true) is 1231.
        int result = (this.voucherDetails == null ? 0 : this.voucherDetails.hashCode()) * 31;
        return Boolean.hashCode(this.isFromCart) + result;
    }

    @Override
    public final String toString() {
        return "ActionVoucherFragmentToVoucherDetailsFragment(voucherDetails=" + this.voucherDetails + ", isFromCart=" + this.isFromCart + ")";
    }
}
