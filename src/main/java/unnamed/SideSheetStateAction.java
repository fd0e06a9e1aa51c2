/*
 * Accessibility command that moves a SideSheetBehavior to a state fixed at construction, ignoring
 * the view and arguments it receives.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateAction implements AccessibilityViewCommand {

    public final SideSheetBehavior behavior;

    public final int state;

    public SideSheetStateAction(SideSheetBehavior behavior, int i) {
        this.behavior = behavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.behavior.setState(this.state);
        // Always reports the command as handled.
        return true;
    }
}
