/*
 * Reprocesses a TextView's text with EmojiCompat once EmojiCompat finishes initializing, but only
 * while a given input filter is still installed on that view. onInitialized posts this same object
 * to the view's Handler, so run executes on that handler's thread. run checks the filter by
 * identity, processes the whole text, and puts the selection back when a different text object is
 * returned. The view and the filter are both held weakly, so either may be collected, and the work
 * is then skipped.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class FilterReapplier extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public FilterReapplier(TextView textView, InputFilter textFilter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(textFilter);
    }

    @Override // androidx.emoji2.text.EmojiCompat.InitCallback
    public final void onInitialized() {
        Handler handler;
        TextView textView = (TextView) this.viewRef.get();
        // A collected view, or one with no Handler, ends the callback here; nothing retries it
        // later.
        if (textView == null || (handler = textView.getHandler()) == null) {
            return;
        }
        handler.post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        InputFilter inputFilter = (InputFilter) this.filterRef.get();
        if (inputFilter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters != null) {
            int i = 0;
            while (true) {
                if (i >= filters.length) {
                    break;
                }
                // The filter must be the exact instance passed to the constructor, not an equal
                // one; if it has been removed from the view's filters, the loop ends without
                // changes.
                if (filters[i] == inputFilter) {
                    // A detached view is left as it is, and the break below still ends the search.
                    if (textView.isAttachedToWindow()) {
                        CharSequence text = textView.getText();
                        EmojiCompat textProcessor = EmojiCompat.get();
                        int length = text == null ? 0 : text.length();
                        CharSequence process = textProcessor.process(text, 0, length);
                        // Reference comparison: if EmojiCompat hands back the same object, nothing
                        // was changed, so setText and the selection work are skipped.
                        if (text != process) {
                            // Offsets are read from the processed text before setText and applied
                            // back to it afterwards; a negative offset means that end has no
                            // selection.
                            int selectionStart = Selection.getSelectionStart(process);
                            int selectionEnd = Selection.getSelectionEnd(process);
                            textView.setText(process);
                            if (process instanceof Spannable) {
                                Spannable spannable = (Spannable) process;
                                // With both ends valid the range is restored; with only one valid
                                // end the cursor collapses to that offset, and with neither
                                // nothing is set.
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                } else if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                } else if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            }
                        }
                    }
                    break;
                } else {
                    i++;
                }
            }
        }
    }
}
