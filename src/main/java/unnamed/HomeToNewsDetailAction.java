/*
 * Carries one PromoV2 into a navigation request with a fixed action id. getArguments stores it
 * under promo_news and adds a constant redirect_to_other_screen value. equals, hashCode and
 * toString depend only on promoNews.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;

public final class HomeToNewsDetailAction implements NavDirections {

    public final PromoV2 promoNews;

    public HomeToNewsDetailAction(PromoV2 promoNews) {
        this.promoNews = promoNews;
    }

    @Override
    public int getActionId() {
        return 2131427544;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        // The test is on the class, not the instance, so every call takes the same branch.
        // Parcelable wins if PromoV2 implements both, and a type with neither throws before any
        // Bundle is returned.
        if (Parcelable.class.isAssignableFrom(PromoV2.class)) {
            args.putParcelable("promo_news", this.promoNews);
        } else if (Serializable.class.isAssignableFrom(PromoV2.class)) {
            PromoV2 parcelable = this.promoNews;
            // Casting through Object lets this compile even when PromoV2 is not statically
            // Serializable.
            args.putSerializable("promo_news", (Serializable) (Object) parcelable);
        } else {
            throw new UnsupportedOperationException(PromoV2.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        args.putString("redirect_to_other_screen", "to_promo_details");
        return args;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeToNewsDetailAction)) return false;
        HomeToNewsDetailAction other = (HomeToNewsDetailAction) obj;
        // areEqual is null-safe, so two actions that both hold a null promoNews are equal.
        if (!Intrinsics.areEqual(this.promoNews, other.promoNews)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.promoNews == null ? 0 : this.promoNews.hashCode();
        // The fixed offset is added after the multiply, so a null promoNews hashes to 0 * 31 -
        // 1988407218 = -1988407218.
        result = (31 * result) - 1988407218;
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavHomeToNewsDetailFragment(promoNews=" + this.promoNews + ", redirectToOtherScreen=to_promo_details)";
    }
}
