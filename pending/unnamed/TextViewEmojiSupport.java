/*
 * Attaches an emoji helper to a TextView and forwards enable, emoji-enable and input-filter calls
 * to the instance held in delegate, cast to SuperCardsScreen.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewEmojiSupport {
    public final TextView textView;
    public final InstanceProvider delegate;

    public TextViewEmojiSupport(TextView view) {
        textView = view;
        InstanceProvider one = new InstanceProvider();
        one.instance = new TextViewEmojiHelper(textView);
        this.delegate = one;
    }

    /**
     * Emoji support defaults to on and is turned off only when attribute index 14 of
     * ThemeStyleables.paddingAttrs is present and false. The TypedArray is recycled even if
     * reading throws.
     */
    public final void loadFromAttributes(AttributeSet set, int defStyle) {
        boolean z = true;
        TypedArray a = textView.getContext().obtainStyledAttributes(set, ThemeStyleables.paddingAttrs, defStyle, 0);
        try {
            if (a.hasValue(14)) {
                z = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }
        setEmojiEnabled(z);
    }

    public final void setEnabled(boolean enabled) {
        ((SuperCardsScreen) this.delegate.instance).setEnabled(enabled);
    }

    public final void setEmojiEnabled(boolean enabled) {
        ((SuperCardsScreen) this.delegate.instance).setEmojiEnabled(enabled);
    }

    public final InputFilter[] applyFilters(InputFilter[] inputFilters) {
        return ((SuperCardsScreen) this.delegate.instance).applyFilters(inputFilters);
    }
}
