package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateAction implements ViewCommand {

    public final SideSheetBehavior behavior;

    public final int state;

    public SideSheetStateAction(SideSheetBehavior behavior, int i) {
        this.behavior = behavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        // The state given at construction is passed through unchanged on every call.
        this.behavior.w(this.state);
        // Always reports true, whatever the state.
        return true;
    }
}
