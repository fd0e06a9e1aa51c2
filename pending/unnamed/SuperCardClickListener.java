/*
 * Routes clicks on the super card screen to navigation actions, chosen by the clickType fixed at
 * construction. Case 0 depends on the shared view model's toggle. Cases 1 and 5 lead to the same
 * action, and cases 2 and 3 pass SuperCardArgs of "Gold" or "Classic". Case 4 uses
 * SuperCardDirection, and other types do nothing here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import java.util.List;
import ph.ixrabex.shakeysapp.domain.model.clevertap.Campaign;
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment;

public final class SuperCardClickListener implements View.OnClickListener {
    public final int clickType;
    public final SuperCardV2Fragment superCardFragment;

    public SuperCardClickListener(SuperCardV2Fragment superCardV2Fragment, int clickType) {
        this.clickType = clickType;
        this.superCardFragment = superCardV2Fragment;
    }

    @Override
    public final void onClick(View view) {
        SuperCardV2Fragment fragment = this.superCardFragment;
        switch (this.clickType) {
            case 0:
                // Intrinsics.areEqual treats a null toggle like false, so only an explicit TRUE
                // takes the first action.
                if (Intrinsics.areEqual(fragment.getSharedViewModel().toggleState.getValue(), Boolean.TRUE)) {
                    fragment.navigate(fragment, new ActionDirection(2131427733));
                } else {
                    fragment.navigate(fragment, new ActionDirection(2131427724));
                }
                return;
            case 1:
                fragment.navigate(fragment, new ActionDirection(2131427727));
                return;
            case 2:
                fragment.navigate(fragment, new SuperCardArgs("Gold"));
                return;
            case 3:
                fragment.navigate(fragment, new SuperCardArgs("Classic"));
                return;
            case 4:
                fragment.navigate(fragment, new SuperCardDirection());
                return;
            case 5:
                fragment.navigate(fragment, new ActionDirection(2131427727));
                return;
            // The default case (the banner: the first campaign's link) is built, in
            // SuperCardV2Fragment.setupListeners.
            default:
                return;
        }
    }
}
