/*
 * Inflates the send-a-note dialog layout and looks up its description text, note field and send
 * button once, so callers reach them as fields; the private constructor makes inflate the only way
 * to build one.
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
 * The views of the send-a-note dialog (layout/dialog_send_a_note.xml). The dialog reads the note
 * field as noteInput, its send listener as inputField.
 */
public final class SendANoteBinding {
    public final NestedScrollView root;
    public final TextView noteText;
    public final EditText noteInput;
    public final EditText inputField;
    public final Button sendButton;

    private SendANoteBinding(NestedScrollView root) {
        this.root = root;
        this.noteText = root.findViewById(R.id.tv_send_a_note_description);
        this.noteInput = root.findViewById(R.id.edt_send_a_note);
        // inputField is the same EditText as noteInput, so a listener or text set through either
        // reaches one view.
        this.inputField = noteInput;
        this.sendButton = root.findViewById(R.id.btn_send_a_note);
    }

    public static SendANoteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller attaches the root view itself.
        return new SendANoteBinding((NestedScrollView) inflater.inflate(R.layout.dialog_send_a_note, parent, false));
    }
}
