/*
 * Gives the special instructions dialog its views: inflate builds the layout detached from any
 * parent, and the private constructor finds the close text, the instruction field and the submit
 * button by id on the inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import ph.ixrabex.shakeysapp.R;

/**
 * The views of the special instructions dialog (layout/dialog_special_instructions.xml). The
 * dialog and its handlers read the instruction field as editText, inputField and inputView.
 */
public final class SpecialInstructionsBinding {
    public final NestedScrollView root;
    public final TextView closeButton;
    public final EditText editText;
    public final EditText inputField;
    public final EditText inputView;
    public final Button submitButton;

    private SpecialInstructionsBinding(NestedScrollView root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.tv_special_instructions_close);
        this.editText = root.findViewById(R.id.edt_special_instructions);
        // inputField and inputView hold the same EditText object as editText, so text set through
        // one name shows through all three.
        this.inputField = editText;
        this.inputView = editText;
        this.submitButton = root.findViewById(R.id.btn_special_instructions_submit);
    }

    public static SpecialInstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the root to the caller; the cast requires the layout's
        // root to be a NestedScrollView.
        return new SpecialInstructionsBinding((NestedScrollView) inflater.inflate(R.layout.dialog_special_instructions, parent, false));
    }
}
