/*
 * Click listener for HomeFragment in which variant picks the navigation. Variant 0 opens the
 * dialog destination, and variant 1 and every other value go to the menu with
 * NavHomeToNavMenuAction.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.presentation.home.HomeFragment;

public final class HomeClickListener implements View.OnClickListener {
    public final int variant;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // Both direction arguments are null.
                HomeDialogDirections directions = new HomeDialogDirections(null, null);
                homeFragment.navigate(homeFragment, directions);
                return;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                homeFragment2.navigate(homeFragment2, new NavHomeToNavMenuAction());
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                homeFragment3.navigate(homeFragment3, new NavHomeToNavMenuAction());
                return;
        }
    }
}
