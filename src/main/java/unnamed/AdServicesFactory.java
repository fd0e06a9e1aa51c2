/*
 * Static helpers that create Android ad services builders and fixed values. The fixed values are
 * empty selection signals, an ad tech identifier for a fixed domain, and ad metadata that marks an
 * ad as not real. Builders are returned unbuilt, so callers set the remaining fields and call
 * build themselves.
 */
package unnamed;

import android.adservices.common.AdData;
import android.adservices.common.AdSelectionSignals;
import android.adservices.common.AdTechIdentifier;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AdServicesFactory {

    public static void reserved0() {}

    public static AdData.Builder newAdDataBuilder() {
        return new AdData.Builder();
    }

    public static AdData.Builder withNotRealAdMetadata(AdData.Builder builder) {
        // Returns the same builder so calls can be chained; the metadata text is a fixed string.
        return builder.setMetadata("{'isRealAd': false}");
    }

    public static void reserved1() {}

    public static AdSelectionSignals emptyAdSelectionSignals() {
        // An empty JSON object, meaning no selection signals.
        return AdSelectionSignals.fromString("{}");
    }

    public static AdTechIdentifier facebookAdTechIdentifier() {
        return AdTechIdentifier.fromString("facebook.com");
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }

    public static void reserved2() {}

    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }

    public static void reserved3() {}
}
