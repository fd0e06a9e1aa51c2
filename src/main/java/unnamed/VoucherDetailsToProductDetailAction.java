/*
 * Carries the arguments for one fixed navigation action to the product detail screen: a product
 * id, an optional voucher Reward and an optional sku. getArguments puts them in a Bundle under the
 * keys product_id, product_voucher and sku. equals, hashCode and toString give the action value
 * semantics over the same three fields, with null allowed for the voucher and sku.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.domain.model.voucher.Reward;

public final class VoucherDetailsToProductDetailAction implements NavDirections {
    public final int productId;
    public final Reward productVoucher;
    public final String sku;

    public VoucherDetailsToProductDetailAction(int i, Reward reward, String str) {
        this.productId = i;
        this.productVoucher = reward;
        this.sku = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("product_id", this.productId);
        // The voucher goes in as a Parcelable if Reward implements it, otherwise as a Serializable
        // if it implements that, and is left out of the bundle if neither. A null voucher is still
        // put under the key.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(Reward.class);
        Reward reward = this.productVoucher;
        if (isAssignableFrom) {
            bundle.putParcelable("product_voucher", reward);
        } else if (Serializable.class.isAssignableFrom(Reward.class)) {
            bundle.putSerializable("product_voucher", (Serializable) (Object) reward);
        }
        bundle.putString("sku", this.sku);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_voucherDetailFragment_to_productDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherDetailsToProductDetailAction)) {
            return false;
        }
        VoucherDetailsToProductDetailAction actionVoucherDetailFragmentToProductDetailFragmentVar = (VoucherDetailsToProductDetailAction) obj;
        if (this.productId != actionVoucherDetailFragmentToProductDetailFragmentVar.productId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productVoucher, actionVoucherDetailFragmentToProductDetailFragmentVar.productVoucher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sku, actionVoucherDetailFragmentToProductDetailFragmentVar.sku)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example with productId 5 and both other fields null: (5 * 31 + 0) * 31 + 0 = 4805, since
        // each null field contributes 0.
        int hashCode = Integer.hashCode(this.productId) * 31;
        Reward reward = this.productVoucher;
        int i = 0;
        int hashCode2 = (hashCode + (reward == null ? 0 : reward.hashCode())) * 31;
        String str = this.sku;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        // The printed label is the longer generated action name, not this class's name.
        StringBuilder sb = new StringBuilder("ActionVoucherDetailFragmentToProductDetailFragment(productId=");
        sb.append(this.productId);
        sb.append(", productVoucher=");
        sb.append(this.productVoucher);
        sb.append(", sku=");
        return sb.append(this.sku).append(")").toString();
    }
}
