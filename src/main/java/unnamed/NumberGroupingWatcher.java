/*
 * Reformats a ShakeysFormattedNumberEditText after each edit. afterTextChanged drops the prefix
 * and any non-digits, caps the digits at group length times number of groups, and separates the
 * groups. It then writes the result back with the cursor at the end.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText;

/**
 * Keeps the field of a ShakeysFormattedNumberEditText as its prefix followed by the typed digits
 * in groups, e.g. "1234 5678 9012 3456" for 4 groups of 4 with a space.
 */
public final class NumberGroupingWatcher implements TextWatcher {
    private final ShakeysFormattedNumberEditText view;
    /**
     * Set only during the write-back, so that setText's own afterTextChanged call returns at once.
     */
    private boolean formatting;

    public NumberGroupingWatcher(ShakeysFormattedNumberEditText view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || s == null) {
            return;
        }
        String prefix = view.getPrefix();
        String text = s.toString();
        // Text lacking the prefix is read whole for its digits.
        String body = text.startsWith(prefix) ? text.substring(prefix.length()) : text;
        int maxDigits = view.getGroupLength() * view.getNumberOfGroups();
        StringBuilder out = new StringBuilder(prefix);
        int digits = 0;
        for (int i = 0; i < body.length() && digits < maxDigits; i++) {
            char c = body.charAt(i);
            if (Character.isDigit(c)) {
                // The separator precedes each group after the first; with groups of 4, "12345"
                // becomes "1234 5".
                if (digits > 0 && digits % view.getGroupLength() == 0) {
                    out.append(view.getGroupSeparator());
                }
                out.append(c);
                digits++;
            }
        }
        // Skipping equal text leaves the field and cursor untouched when nothing changed.
        if (!out.toString().equals(text)) {
            formatting = true;
            EditText field = ShakeysFormattedNumberEditText.editFieldOf(view);
            field.setText(out);
            field.setSelection(out.length());
            formatting = false;
        }
    }
}
