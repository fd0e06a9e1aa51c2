/*
 * Mutable holder of what a prompt shows: its type, legal-compliance text, first-login voucher and
 * reorder items, any of which may be null. Equality, hashing and toString also account for a promo
 * and a bonanza flag that are not stored and are fixed at null and false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import ph.ixrabex.shakeysapp.constants.PromptType;
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher;

public final class PromptData {
    public PromptType promptType;
    public String legalCompliance;
    public EventVoucher firstLoginVoucher;
    public List reOrderItems;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptData)) {
            return false;
        }
        PromptData promptData = (PromptData) obj;
        // promptType is compared by identity; the other three fields use null-safe equals.
        return this.promptType == promptData.promptType && Intrinsics.areEqual(this.legalCompliance, promptData.legalCompliance) && Intrinsics.areEqual(this.firstLoginVoucher, promptData.firstLoginVoucher) && Intrinsics.areEqual(this.reOrderItems, promptData.reOrderItems);
    }

    @Override
    public final int hashCode() {
        PromptType promptType = this.promptType;
        int iHashCode = (promptType == null ? 0 : promptType.hashCode()) * 31;
        String str = this.legalCompliance;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        EventVoucher eventVoucher = this.firstLoginVoucher;
        int iHashCode3 = (iHashCode2 + (eventVoucher == null ? 0 : eventVoucher.hashCode())) * 31;
        List list = this.reOrderItems;
        // Matches a six-field hash: after the reorder items, the null promo adds 0 and the 961 (31
        // squared) covers both multipliers, then the false flag adds Boolean.hashCode(false),
        // 1237; an object with every field null therefore hashes to 1237.
        return Boolean.hashCode(false) + ((iHashCode3 + (list != null ? list.hashCode() : 0)) * 961);
    }

    @Override
    public final String toString() {
        PromptType promptType = this.promptType;
        String str = this.legalCompliance;
        EventVoucher eventVoucher = this.firstLoginVoucher;
        List list = this.reOrderItems;
        return "PromptData(promptType=" + promptType + ", legalCompliance=" + str + ", firstLoginVoucher=" + eventVoucher + ", reOrderItems=" + list + ", promoV2=null, shouldShowBonanza=false)";
    }
}
