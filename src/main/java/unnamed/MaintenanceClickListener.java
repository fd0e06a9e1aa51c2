/*
 * One click listener serving several maintenance-screen actions, with kind choosing the action.
 * Kinds 0 and 3 dial one number, and 1 and 4 dial another. Kind 2 opens support through Navigator,
 * and any other kind opens a web page in the device's browser app.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceActivity;

public final class MaintenanceClickListener implements View.OnClickListener {
    public final int kind;
    public final MaintenanceActivity activity;

    /**
     * Each button gets its own kind; values outside 0 to 4 fall through to the browser branch.
     */
    public MaintenanceClickListener(MaintenanceActivity maintenanceActivity, int i) {
        this.kind = i;
        this.activity = maintenanceActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MaintenanceActivity this$0 = this.activity;
                int i = MaintenanceActivity.FLAG_NONE;
                // Same action as kind 3.
                Navigator.dialNumber(this$0, "5550-0100");
                return;
            }
            case 1: {
                MaintenanceActivity this$02 = this.activity;
                int i2 = MaintenanceActivity.FLAG_NONE;
                // Same action as kind 4.
                Navigator.dialNumber(this$02, "55-501");
                return;
            }
            case 2: {
                MaintenanceActivity this$03 = this.activity;
                int i3 = MaintenanceActivity.FLAG_NONE;
                Navigator.openSupport(this$03);
                return;
            }
            case 3: {
                MaintenanceActivity this$04 = this.activity;
                int i4 = MaintenanceActivity.FLAG_NONE;
                Navigator.dialNumber(this$04, "5550-0100");
                return;
            }
            case 4: {
                MaintenanceActivity this$05 = this.activity;
                int i5 = MaintenanceActivity.FLAG_NONE;
                Navigator.dialNumber(this$05, "55-501");
                return;
            }
            default: {
                MaintenanceActivity maintenanceActivity = this.activity;
                int i6 = MaintenanceActivity.FLAG_NONE;
                Uri parse = Uri.parse("https://www.store.example");
                // Builds a MAIN intent whose selector asks for an APP_BROWSER app; the page URI is
                // then set as the main intent's data.
                Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                makeMainSelectorActivity.setData(parse);
                // startActivity throws ActivityNotFoundException if nothing on the device resolves
                // this intent.
                maintenanceActivity.startActivity(makeMainSelectorActivity);
                return;
            }
        }
    }
}
