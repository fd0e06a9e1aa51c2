/*
 * Navigation directions to the agreement screen that take no arguments and always pass
 * agreement_type on_us_policy and channel_type digital. With no fields, every instance equals
 * every other and all share one constant hash.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class ActionToAgreementFragment
implements NavDirections {

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so one caller's changes never reach the next.
        Bundle bundle = new Bundle();
        bundle.putString("agreement_type", "on_us_policy");
        bundle.putString("channel_type", "digital");
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131427749;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ActionToAgreementFragment;
    }

    @Override
    public final int hashCode() {
        return 304176357;
    }

    @Override
    public final String toString() {
        return "ActionToAgreementFragment(agreementType=on_us_policy, channelType=digital)";
    }
}
