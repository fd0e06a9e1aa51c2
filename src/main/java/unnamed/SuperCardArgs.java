/*
 * Navigation direction that carries one super card type string. getArguments puts it in a Bundle
 * under super_card_type, and equals, hashCode and toString all depend on that single value.
 */
package unnamed;

import androidx.navigation.NavDirections;
import android.os.Bundle;

public final class SuperCardArgs
        implements NavDirections {
    public final String superCardType;

    public SuperCardArgs(String superCardType) {
        super();
        this.superCardType = superCardType;
    }

    @Override
    public final int getActionId() {
        // Fixed resource id that the navigation component receives as this direction's action.
        return 2131427553;
    }


    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("super_card_type", this.superCardType);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof SuperCardArgs) {
                final SuperCardArgs args = (SuperCardArgs) other;
                // superCardType is dereferenced without a null check here and in hashCode, so a
                // null type makes both throw NullPointerException.
                if (this.superCardType.equals(args.superCardType)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.superCardType.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionNavSuperCardToSuperCardProductFragment(superCardType=" + this.superCardType + ")";
    }
}
