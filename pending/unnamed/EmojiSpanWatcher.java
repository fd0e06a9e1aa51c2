/*
 * Runs emoji span processing on an EditText as the user types, attached as a TextWatcher.
 * onTextChanged acts only when all of these hold: the view is not in edit mode, the watcher is
 * enabled, EmojiSupport is configured, the change did not shrink the text, and the text is
 * Spannable. Depending on EmojiSupport's load state, it then either processes the inserted range
 * at once or registers an EmojiDelegate to run later. refreshEmojiSpans is a separate static entry
 * point that reprocesses the whole editable text and then puts the selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiSpanWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Created on first need in onTextChanged and kept, so repeated edits while loading pass the
     * same instance to registerInitCallback.
     */
    public EmojiDelegate emojiDelegate;
    /**
     * Set true by the constructor; when false, onTextChanged returns without touching the text.
     */
    public boolean enabled;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public EmojiSpanWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Only style 1 does anything, and only for a non-null view attached to a window; every other
     * case returns with no change. The range processed runs from 0 to the full text length.
     */
    public static void refreshEmojiSpans(EditText editText, int style) {
        if (style == 1) {
            if (editText != null && editText.isAttachedToWindow()) {
                int i;
                Editable editableText = editText.getEditableText();
                int selectionStart = Selection.getSelectionStart(editableText);
                int selectionEnd = Selection.getSelectionEnd(editableText);
                EmojiSupport emojiSupport = EmojiSupport.getInstance();
                // A null editable gives length 0, so process is asked to cover an empty range.
                if (editableText == null) {
                    i = 0;
                } else {
                    emojiSupport.getClass();
                    i = editableText.length();
                }
                emojiSupport.process(0, i, 0, editableText);
                // Restore the selection after the spans were reprocessed
                if (selectionStart >= 0 && selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionStart, selectionEnd);
                } else if (selectionStart >= 0) {
                    Selection.setSelection(editableText, selectionStart);
                } else if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionEnd);
                }
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        if (!this.editText.isInEditMode() && this.enabled) {
            if (EmojiSupport.isConfigured()) {
                // A deletion (lengthBefore greater than lengthAfter) adds no characters, so it is
                // skipped.
                if (lengthBefore <= lengthAfter) {
                    if (charSequence instanceof Spannable) {
                        int loadState = EmojiSupport.getInstance().getLoadState();
                        // Load states 0 and 3 defer the work to the delegate through
                        // registerInitCallback, and state 1 processes at once. Any other state
                        // does nothing.
                        if (loadState == 0 || loadState == 3) {
                            EmojiDelegate emojiDelegate = this.emojiDelegate;
                            EmojiSupport emojiSupport = EmojiSupport.getInstance();
                            if (emojiDelegate == null) {
                                emojiDelegate = new EmojiDelegate(this.editText);
                                this.emojiDelegate = emojiDelegate;
                            }
                            emojiSupport.registerInitCallback(emojiDelegate);
                        } else if (loadState == 1) {
                            // Only the inserted range is processed. For example, start 5 with
                            // lengthAfter 2 covers offsets 5 to 7.
                            EmojiSupport.getInstance().process(start, lengthAfter + start, 0, (Spannable) charSequence);
                        }
                    }
                }
            }
        }
    }
}
